/*
 * Suspend contract for the user's and partner's series: add, remove by id, complete a session via
 * updateUserSeries, and two fetches whose refresh flag lets an implementation choose between
 * cached and server data.
 */
package app.welterio.repository

import com.garvovel.core.domain.model.UserSeries
import params.SeriesQueryParams
import params.SeriesUpdateParams

interface UserSeriesRepository2 {

    suspend fun removeUserSeries(id: Long): Boolean

    suspend fun addUserSeries(seriesQueryParams: SeriesQueryParams): UserSeries

    suspend fun fetchPartnerUserSeries(refresh: Boolean): List<UserSeries>

    /**
     * The result is typed Any, so callers must cast to use it.
     */
    suspend fun updateUserSeries(seriesUpdateParams: SeriesUpdateParams): Any

    suspend fun fetchUserSeries(refresh: Boolean): List<UserSeries>
}
