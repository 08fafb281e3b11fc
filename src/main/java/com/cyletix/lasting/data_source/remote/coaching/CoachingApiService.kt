package com.cyletix.lasting.data_source.remote.coaching

import com.cyletix.lasting.data.coaching.requests.CoachingRequest
import com.cyletix.lasting.data.coaching.responses.CoachingResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CoachingApiService {

    /**
     * POST rather than GET because the request object travels in the body.
     */
    @POST("coaching_sessions/current")
    fun getCurrentCoachSession(@Body request: CoachingRequest): Call<CoachingResponse>

}
