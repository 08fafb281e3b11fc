package com.cyletix.lasting.data_source.remote.coaching

import com.cyletix.lasting.data.coaching.requests.CoachingRequest
import com.cyletix.lasting.data.coaching.responses.CoachingResponse
import coachingapi.CoachingService
import com.cyletix.lasting.data.coaching.responses.CoachCompletedCountResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.POST

interface CoachingApiService : CoachingService {

    /**
     * POST rather than GET because the request object travels in the body.
     */
    @POST("coaching_sessions/current")
    fun getCurrentCoachSession(@Body request: CoachingRequest): Call<CoachingResponse>

    @GET("coaching_sessions/completed/count")
    fun getCompletedCoachingCount(): Call<CoachCompletedCountResponse>
}
