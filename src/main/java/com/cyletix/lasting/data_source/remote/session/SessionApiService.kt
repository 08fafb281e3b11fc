/*
 * Declares the Retrofit endpoints for sessions: the list, one session by id, and the user's next
 * session.
 */
package com.cyletix.lasting.data_source.remote.session

import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.data.session.responses.SessionListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SessionApiService {

    @GET("sessions")
    fun getSessions(): Call<SessionListResponse>

    @GET("sessions/{id}")
    fun getSessionById(
        @Path("id") sessionID: Long,
    ): Call<SessionDetailsResponse>

    /**
     * Sits under users rather than sessions and sends no id, yet returns the same detail response
     * as getSessionById.
     */
    @GET("users/next_session")
    fun getNextSession(): Call<SessionDetailsResponse>

}
