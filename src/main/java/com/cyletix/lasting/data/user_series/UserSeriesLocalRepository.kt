/*
 * In-memory store for the user's and the partner's series lists, with lookup by series id,
 * per-item update and removal, and a reset.
 */
package com.cyletix.lasting.data.user_series

interface UserSeriesLocalRepository {
    fun clearData()

    var userSeries: MutableList<UserSeries>

    fun updateUserSeries(userSeries: UserSeries)

    fun removeUserSeries(userSeriesId: Long)

    var partnerUserSeries: MutableList<UserSeries>

    /**
     * Like List.getUserSeries, null when nothing matches.
     */
    fun getUserSeriesBySeriesId(seriesId: Long): UserSeries?
}
