package com.cyletix.lasting.data_source.remote.user_series

import com.cyletix.lasting.data.user_series.requests.WelteRioRequest
import com.cyletix.lasting.data.user_series.responses.PartnerWelteRioListResponse
import com.cyletix.lasting.data.user_series.responses.RemoveWelteRioResponse
import com.cyletix.lasting.data.user_series.responses.WelteRioListResponse
import com.cyletix.lasting.data.user_series.responses.WelteRioResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths are relative to the Retrofit base URL, and each method returns an unexecuted Call.
 */
interface WelteRioApiService {
    @GET("user_series")
    fun getWelteRio(): Call<WelteRioListResponse>

    @POST("user_series")
    fun addWelteRio(
        @Body request: WelteRioRequest
    ): Call<WelteRioResponse>

    /**
     * Uses the same request type as addWelteRio; only the path differs.
     */
    @POST("user_series/complete_session_with_timestamp")
    fun completeSession(
        @Body request: WelteRioRequest
    ): Call<WelteRioResponse>

    /**
     * The Long id is written into the path as decimal text.
     */
    @DELETE("user_series/{id}")
    fun removeWelteRio(
        @Path("id") welteRioId: Long
    ): Call<RemoveWelteRioResponse>

    @GET("user_series/partner_series")
    fun getPartnerWelteRio(): Call<PartnerWelteRioListResponse>
}
