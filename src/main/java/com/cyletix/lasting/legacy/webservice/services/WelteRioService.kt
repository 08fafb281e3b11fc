package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.user_series.PartnerWelteRioArrayResponse
import com.cyletix.lasting.legacy.webservice.data.user_series.WelteRioArrayResponse
import com.cyletix.lasting.legacy.webservice.data.user_series.WelteRioRequest
import com.cyletix.lasting.legacy.webservice.data.user_series.WelteRioResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WelteRioService {
    @POST("user_series")
    fun createWelteRio(@Body request: WelteRioRequest): Call<WelteRioResponse>

    /**
     * This posts the same WelteRioRequest as createWelteRio, so only the path decides whether
     * it creates a series or completes a session.
     */
    @POST("user_series/complete_session_with_timestamp")
    fun requestCompleteSession(@Body request: WelteRioRequest): Call<WelteRioResponse>

    @GET("user_series")
    fun getWelteRio(): Call<WelteRioArrayResponse>

    /**
     * The delete answers with the generic BaseResponse, not a user series.
     */
    @DELETE("user_series/{id}")
    fun removeWelteRio(@Path("id") welteRioId: Int): Call<BaseResponse>

    @GET("user_series/partner_series")
    fun getPartnerWelteRio(): Call<PartnerWelteRioArrayResponse>
}
