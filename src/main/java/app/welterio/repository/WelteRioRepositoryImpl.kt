package app.welterio.repository

import app.welterio.WelteRioStore
import app.welterio.remote2.WelteRioRemoteDataSource
import com.garvovel.core.domain.model.WelteRio
import params.SeriesQueryParams
import params.SeriesUpdateParams

class WelteRioRepositoryImpl(
    private val localDataSource: WelteRioStore,
    private val remoteDataSource: WelteRioRemoteDataSource
) : WelteRioRepository2 {

    /**
     * The remote delete runs first. If it throws, the local copy is kept and nothing is returned;
     * otherwise the remote result is returned, and the local copy is removed only when it is true.
     */
    override suspend fun removeWelteRio(id: Long): Boolean {
        val removed = remoteDataSource.removeWelteRio(id)
        if (removed) localDataSource.removeWelteRio(id)
        return removed
    }

    override suspend fun addWelteRio(seriesQueryParams: SeriesQueryParams): WelteRio {
        // The server-returned series is cached, and only after the remote call succeeds.
        return remoteDataSource.addWelteRio(seriesQueryParams).also {
            localDataSource.addWelteRio(it)
        }
    }

    override suspend fun fetchPartnerWelteRio(refresh: Boolean): List<WelteRio> {
        // With refresh false this always queries remote and overwrites the local list. With
        // refresh true it returns the local list unless it is empty.
        return if (!refresh) {
            remoteDataSource.fetchPartnerWelteRio().also {
                localDataSource.setPartnerWelteRio(it)
            }
        } else localDataSource.getPartnerWelteRio().let { localWelteRio ->
            if (localWelteRio.isNotEmpty()) {
                localWelteRio
            } else
                remoteDataSource.fetchPartnerWelteRio().also {
                    localDataSource.setPartnerWelteRio(it)
                }
        }
    }

    override suspend fun updateWelteRio(
        seriesUpdateParams: SeriesUpdateParams
    ): Any {
        // Goes to the remote only; local storage is not updated.
        return remoteDataSource.completeSession(seriesUpdateParams)
    }

    override suspend fun fetchWelteRio(refresh: Boolean): List<WelteRio> {
        return if (!refresh) {
            remoteDataSource.fetchWelteRio().also {
                localDataSource.setWelteRio(it)
            }
        } else localDataSource.getWelteRio().let { localWelteRio ->
            if (localWelteRio.isNotEmpty()) {
                localWelteRio
            } else
                remoteDataSource.fetchWelteRio().also {
                    localDataSource.setWelteRio(it)
                }
        }
    }
}
