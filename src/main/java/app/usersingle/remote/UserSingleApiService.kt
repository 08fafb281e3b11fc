/*
 * Retrofit endpoint declarations for a user's single sessions: listing them, and marking one as
 * started or completed by id. Each method returns a Call that has not yet run.
 */
package app.usersingle.remote

import com.cyletix.lasting.data.user_single.responses.UserSingleCompletedResponse
import com.cyletix.lasting.data.user_single.responses.UserSingleListResponse
import com.cyletix.lasting.data.user_single.responses.UserSingleStartedResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserSingleApiService {

    /**
     * The query is part of the fixed path, so only started sessions are requested.
     */
    @GET("single_sessions?started=true")
    fun fetchUserSingles(): Call<UserSingleListResponse>

    @POST("user_sessions/{id}/start")
    fun markUserSingleAsStarted(@Path("id") singleId: Long): Call<UserSingleStartedResponse>

    @POST("user_sessions/{id}")
    fun markUserSingleAsCompleted(@Path("id") singleId: Long): Call<UserSingleCompletedResponse>

}
