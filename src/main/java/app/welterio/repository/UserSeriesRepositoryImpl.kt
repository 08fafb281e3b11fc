/*
 * Joins the UserSeriesStore cache with the remote data source. Add and remove call the server
 * first and mirror the result into the cache only afterwards. Fetches with refresh false always
 * call the server and overwrite the cached list. Fetches with refresh true return the cache and go
 * to the server only when it is empty. updateUserSeries passes straight through and does not touch
 * the cache.
 */
package app.welterio.repository

import app.welterio.UserSeriesStore
import app.welterio.remote2.UserSeriesRemoteDataSource
import com.garvovel.core.domain.model.UserSeries
import params.SeriesQueryParams
import params.SeriesUpdateParams

class UserSeriesRepositoryImpl(
    private val localDataSource: UserSeriesStore,
    private val remoteDataSource: UserSeriesRemoteDataSource
) : UserSeriesRepository2 {

    /**
     * The remote delete runs first. If it throws, the local copy is kept and nothing is returned;
     * otherwise the remote result is returned, and the local copy is removed only when it is true.
     */
    override suspend fun removeUserSeries(id: Long): Boolean {
        val removed = remoteDataSource.removeUserSeries(id)
        if (removed) localDataSource.removeUserSeries(id)
        return removed
    }

    override suspend fun addUserSeries(seriesQueryParams: SeriesQueryParams): UserSeries {
        return remoteDataSource.addUserSeries(seriesQueryParams).also {
            // The cache is updated only after the server returns the created series. A throwing
            // remote call leaves the cache unchanged.
            localDataSource.addUserSeries(it)
        }
    }

    override suspend fun fetchPartnerUserSeries(refresh: Boolean): List<UserSeries> {
        // With refresh true and two cached series, both are returned without a network call. An
        // empty cache falls through to the server, and an empty server reply keeps the cache
        // empty, so the next call goes to the server again.
        return if (!refresh) {
            remoteDataSource.fetchPartnerUserSeries().also {
                localDataSource.setPartnerUserSeries(it)
            }
        } else localDataSource.getPartnerUserSeries().let { localUserSeries ->
            if (localUserSeries.isNotEmpty()) {
                localUserSeries
            } else
                remoteDataSource.fetchPartnerUserSeries().also {
                    localDataSource.setPartnerUserSeries(it)
                }
        }
    }

    override suspend fun updateUserSeries(
        seriesUpdateParams: SeriesUpdateParams
    ): Any {
        // The completed series is not written to the cache, so a later fetchUserSeries(true) can
        // still return the copy cached before completion.
        return remoteDataSource.completeSession(seriesUpdateParams)
    }

    override suspend fun fetchUserSeries(refresh: Boolean): List<UserSeries> {
        // Same cache rules as fetchPartnerUserSeries, applied to the user's own series and
        // setUserSeries.
        return if (!refresh) {
            remoteDataSource.fetchUserSeries().also {
                localDataSource.setUserSeries(it)
            }
        } else localDataSource.getUserSeries().let { localUserSeries ->
            if (localUserSeries.isNotEmpty()) {
                localUserSeries
            } else
                remoteDataSource.fetchUserSeries().also {
                    localDataSource.setUserSeries(it)
                }
        }
    }
}
