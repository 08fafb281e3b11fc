/*
 * Declares the Retrofit endpoints for user series: listing them, adding one, completing a session,
 * deleting one by id, and listing partner series. Each method returns a Call that has not run yet,
 * so the caller decides when and on which thread to execute it.
 */
package com.cyletix.lasting.data_source.remote.user_series

import com.cyletix.lasting.data.user_series.requests.UserSeriesRequest
import com.cyletix.lasting.data.user_series.responses.PartnerUserSeriesListResponse
import com.cyletix.lasting.data.user_series.responses.RemoveUserSeriesResponse
import com.cyletix.lasting.data.user_series.responses.UserSeriesListResponse
import com.cyletix.lasting.data.user_series.responses.UserSeriesResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserSeriesApiService {
    @GET("user_series")
    fun getUserSeries(): Call<UserSeriesListResponse>

    @POST("user_series")
    fun addUserSeries(
        @Body request: UserSeriesRequest
    ): Call<UserSeriesResponse>

    @POST("user_series/complete_session_with_timestamp")
    fun completeSession(
        @Body request: UserSeriesRequest
    ): Call<UserSeriesResponse>

    /**
     * The argument fills the {id} path segment, so an id of 42 requests user_series/42.
     */
    @DELETE("user_series/{id}")
    fun removeUserSeries(
        @Path("id") userSeriesId: Long
    ): Call<RemoveUserSeriesResponse>

    @GET("user_series/partner_series")
    fun getPartnerUserSeries(): Call<PartnerUserSeriesListResponse>
}
