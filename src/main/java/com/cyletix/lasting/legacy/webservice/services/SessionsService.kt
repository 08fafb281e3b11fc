/*
 * Declares Retrofit reads of all sessions, of one session by id, and of the series recommended for
 * a session. The last reuses the SeriesArrayResponse type that SeriesService returns for its list.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.legacy.webservice.data.series.SeriesArrayResponse
import com.cyletix.lasting.legacy.webservice.data.sessions.SessionResponse
import com.cyletix.lasting.legacy.webservice.data.sessions.SessionsResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SessionsService {
    @GET("sessions")
    fun getSessions(): Call<SessionsResponse>

    @GET("sessions/{id}")
    fun getSession(@Path("id") sessionID: Int): Call<SessionResponse>

    @GET("sessions/{id}/series_recommendations")
    fun getSessionRecommendations(@Path("id") sessionID: Int): Call<SeriesArrayResponse>
}
