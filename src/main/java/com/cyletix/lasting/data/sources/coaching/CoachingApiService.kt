package com.cyletix.lasting.data.sources.coaching

import com.cyletix.lasting.data.coaching.data.CoachingRequest
import com.cyletix.lasting.data.coaching.data.CoachingResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * A network data source for fetching Coaching Api related information.
 */
interface CoachingApiService {

    /**
     * Get the user's current coaching session
     * @param request, an object holding parameters related to the user in which to pull Active Coaching
     */
    @POST("coaching_sessions/current")
    fun getCurrentCoachSession(@Body request: CoachingRequest): Call<CoachingResponse>
}
