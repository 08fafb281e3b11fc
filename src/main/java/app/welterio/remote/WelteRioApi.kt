package app.welterio.remote

import com.cyletix.lasting.data.user_series.requests.AddWelteRioRequest
import com.cyletix.lasting.data.user_series.requests.CompleteWelteRioRequest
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
 * Paths are relative to the Retrofit base URL; nothing is sent until a Call is executed or
 * enqueued.
 */
interface WelteRioApi {

    @GET("user_series")
    fun getWelteRio(): Call<WelteRioListResponse>

    @GET("user_series/partner_series")
    fun getPartnerWelteRio(): Call<PartnerWelteRioListResponse>

    @POST("user_series")
    fun addWelteRio(@Body request: AddWelteRioRequest): Call<WelteRioResponse>

    /**
     * The completion timestamp travels in the request body, not the path.
     */
    @POST("user_series/complete_session_with_timestamp")
    fun completeSession(@Body request: CompleteWelteRioRequest): Call<WelteRioResponse>

    /**
     * {id} is filled from welteRioId.
     */
    @DELETE("user_series/{id}")
    fun removeWelteRio(@Path("id") welteRioId: Long): Call<RemoveWelteRioResponse>
}
