/*
 * Retrofit declarations for the user_series endpoints, with paths relative to the client's base
 * URL. Each method only builds a Call. Callers such as UserSeriesRemoteRepository run it and cast
 * its body to the declared response type.
 */
package app.welterio.remote

import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest
import com.cyletix.lasting.data.user_series.requests.CompleteUserSeriesRequest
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

interface UserSeriesApi {

    @GET("user_series")
    fun getUserSeries(): Call<UserSeriesListResponse>

    @GET("user_series/partner_series")
    fun getPartnerUserSeries(): Call<PartnerUserSeriesListResponse>

    @POST("user_series")
    fun addUserSeries(@Body request: AddUserSeriesRequest): Call<UserSeriesResponse>

    /**
     * The path here is complete_session_with_timestamp, while the Ktor data source posts to
     * complete_session.
     */
    @POST("user_series/complete_session_with_timestamp")
    fun completeSession(@Body request: CompleteUserSeriesRequest): Call<UserSeriesResponse>

    /**
     * The id is placed into the path, so 42 requests user_series/42.
     */
    @DELETE("user_series/{id}")
    fun removeUserSeries(@Path("id") userSeriesId: Long): Call<RemoveUserSeriesResponse>
}
