package com.cyletix.lasting.data.sources.session

import com.cyletix.lasting.data.session.data.SessionDetailsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * getSession needs a session ID. getNextSession takes none and returns whichever session the
 * server picks as next.
 */
interface SessionApiService {

    /**
     * Retrieves details for given session
     * @param sessionID - session ID to retrieve details
     */
    @GET("sessions/{id}")
    fun getSession(@Path("id") sessionID: Long): Call<SessionDetailsResponse>

    /**
     * Retrieves details for the next session
     */
    @GET("users/next_session")
    fun getNextSession(): Call<SessionDetailsResponse>
}
