/*
 * Contract for loading and changing user series; fetchPartnerUserSeries gives the partner's list,
 * and the add and complete calls return the series as updated.
 */
package com.cyletix.lasting.data.user_series

import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest
import com.cyletix.lasting.data.user_series.requests.CompleteUserSeriesRequest

interface UserSeriesRepository {
    fun fetchUserSeries(): List<UserSeries>

    fun fetchPartnerUserSeries(): List<UserSeries>


    fun addUserSeries(request: AddUserSeriesRequest): UserSeries


    fun removeUserSeries(userSeriesId: Long): Boolean


    fun completeSession(request: CompleteUserSeriesRequest): UserSeries

}
