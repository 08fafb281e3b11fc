/*
 * Declares the suspending remote calls for the user's and the partner's series, which return
 * domain UserSeries rather than response types.
 */
package app.welterio.remote2

import com.garvovel.core.domain.model.UserSeries
import params.SeriesQueryParams
import params.SeriesUpdateParams

interface UserSeriesRemoteDataSource {

    suspend fun fetchUserSeries(): List<UserSeries>

    suspend fun fetchPartnerUserSeries(): List<UserSeries>

    suspend fun addUserSeries(request: SeriesQueryParams): UserSeries

    suspend fun completeSession(request: SeriesUpdateParams): UserSeries

    suspend fun removeUserSeries(id: Long): Boolean
}
