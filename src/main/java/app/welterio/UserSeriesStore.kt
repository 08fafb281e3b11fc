/*
 * Contract for an in-memory store of the user's and partner's series, with whole-list setters,
 * single add, removal by id and a reset.
 */
package app.welterio

import com.garvovel.core.domain.model.UserSeries

interface UserSeriesStore {
    fun getPartnerUserSeries(): List<UserSeries>
    fun getUserSeries(): List<UserSeries>

    fun addUserSeries(series: UserSeries)
    fun removeUserSeries(id: Long)
    fun setPartnerUserSeries(seriesList: List<UserSeries>)
    fun setUserSeries(seriesList: List<UserSeries>)
    fun clearData()
}
