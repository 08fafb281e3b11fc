/*
 * Retrofit endpoints for coaching sessions. One call reads the current session, one reads a
 * completed count, and four update a session or the user. Every call on a session id returns the
 * updated CoachingResponse.
 */
package com.cyletix.lasting.data_source.remote.coaching

import com.cyletix.lasting.data.coaching.requests.CoachingRequest
import com.cyletix.lasting.data.coaching.requests.SaveCoachingAnswersRequest
import com.cyletix.lasting.data.coaching.responses.CoachCompletedCountResponse
import com.cyletix.lasting.data.coaching.responses.CoachingResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CoachingApiService {

    /**
     * This is a read of the current session, but it uses POST so a CoachingRequest body can be
     * sent with it.
     */
    @POST("coaching_sessions/current")
    fun getCurrentCoachSession(@Body request: CoachingRequest): Call<CoachingResponse>


    @GET("coaching_sessions/completed/count")
    fun getCompletedCoachingCount(): Call<CoachCompletedCountResponse>

    /**
     * This call takes no session id and marks the user, not a session; its raw ResponseBody is not
     * parsed.
     */
    @PUT("users/coaching_chat_opened")
    fun markCoachingChatOpened(): Call<ResponseBody>

    @POST("coaching_sessions/{id}/opened")
    fun markCoachingOpened(@Path("id") id: Long): Call<CoachingResponse>

    @POST("coaching_sessions/{id}/save_answers")
    fun saveCoachingAnswers(@Path("id") id: Long, @Body request: SaveCoachingAnswersRequest): Call<CoachingResponse>

    @POST("coaching_sessions/{id}/completed")
    fun markCoachingSessionCompleted(@Path("id") id: Long): Call<CoachingResponse>
}
