/*
 * Maps the coaching-session endpoints for Retrofit. The session id goes into the URL path and
 * request data into a serialized body, and every method except the count query answers with a
 * CoachResponse.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.legacy.webservice.data.coach.CoachAnswersRequest
import com.cyletix.lasting.data.coaching.responses.CoachCompletedCountResponse
import com.cyletix.lasting.legacy.webservice.data.coach.CoachRequest
import com.cyletix.lasting.legacy.webservice.data.coach.CoachResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CoachService {
    /**
     * Uses POST rather than GET because Retrofit refuses a Body parameter on a GET, and the
     * CoachRequest must travel as a body.
     */
    @POST("coaching_sessions/current")
    fun getCurrentCoachSession(@Body req: CoachRequest): Call<CoachResponse>

    @POST("coaching_sessions/{id}/opened")
    fun markCoachSessionOpened(@Path("id") id: Int): Call<CoachResponse>

    @POST("coaching_sessions/{id}/completed")
    fun markCoachSessionCompleted(@Path("id") id: Int): Call<CoachResponse>

    /**
     * coachSessionID fills {coachSessionID}, so 5 posts to coaching_sessions/5/save_answers.
     */
    @POST("coaching_sessions/{coachSessionID}/save_answers")
    fun saveCoachAnswers(
        @Path("coachSessionID") coachSessionID: Int,
        @Body request: CoachAnswersRequest
    ): Call<CoachResponse>

    @GET("coaching_sessions/completed/count")
    fun getCoachingSessionCompletedCount(): Call<CoachCompletedCountResponse>
}
