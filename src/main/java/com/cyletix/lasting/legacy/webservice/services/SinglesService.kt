/*
 * Declares Retrofit reads for single sessions. Details come from the same sessions/{id} path that
 * SessionsService.getSession reads but are parsed into SinglesResponse, while the list comes from
 * single_sessions.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.legacy.webservice.data.singles.SinglesArrayResponse
import com.cyletix.lasting.legacy.webservice.data.singles.SinglesResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SinglesService {
    @GET("sessions/{id}")
    fun getSingleDetails(@Path("id") singleId: Int): Call<SinglesResponse>

    @GET("single_sessions")
    fun getAllSingleSessions(): Call<SinglesArrayResponse>
}
