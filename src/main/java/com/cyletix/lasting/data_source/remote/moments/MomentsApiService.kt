/*
 * Declares the Retrofit endpoints for moments: a list of all of them, and one moment's details by
 * id.
 */
package com.cyletix.lasting.data_source.remote.moments

import com.cyletix.lasting.data.moments.responses.MomentsListResponse
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface MomentsApiService {
    @GET("single_sessions")
    fun getMoments(): Call<MomentsListResponse>

    /**
     * The single fetch reads sessions/{id}, not single_sessions.
     */
    @GET("sessions/{id}")
    fun getMomentById(@Path("id") momentId: Long): Call<SessionDetailsResponse>
}
