/*
 * Declares the user-series endpoints for Retrofit; paths are relative to the base URL the service
 * is built with. Listings come back as the array response classes, and single-item writes come
 * back as UserSeriesResponse.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.user_series.PartnerUserSeriesArrayResponse
import com.cyletix.lasting.legacy.webservice.data.user_series.UserSeriesArrayResponse
import com.cyletix.lasting.legacy.webservice.data.user_series.UserSeriesRequest
import com.cyletix.lasting.legacy.webservice.data.user_series.UserSeriesResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserSeriesService {
    @POST("user_series")
    fun createUserSeries(@Body request: UserSeriesRequest): Call<UserSeriesResponse>

    @POST("user_series/complete_session_with_timestamp")
    fun requestCompleteSession(@Body request: UserSeriesRequest): Call<UserSeriesResponse>

    @GET("user_series")
    fun getUserSeries(): Call<UserSeriesArrayResponse>

    /**
     * {id} is replaced by userSeriesId; the reply is a bare BaseResponse with no series data.
     */
    @DELETE("user_series/{id}")
    fun removeUserSeries(@Path("id") userSeriesId: Int): Call<BaseResponse>

    /**
     * The partner listing has its own response class.
     */
    @GET("user_series/partner_series")
    fun getPartnerUserSeries(): Call<PartnerUserSeriesArrayResponse>
}
