/*
 * Declares Retrofit calls that list the user's started single sessions and mark one as started or
 * complete.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.legacy.webservice.data.user_singles.UserSinglesArrayResponse
import com.cyletix.lasting.legacy.webservice.data.user_singles.UserSinglesResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserSingleService {
    /**
     * The query string is part of the relative URL, so every request sends started=true.
     */
    @GET("single_sessions?started=true")
    fun getUserSingles(): Call<UserSinglesArrayResponse>

    @POST("single_sessions/{id}/complete")
    fun markUserSingleComplete(@Path("id") singleId: Int): Call<UserSinglesResponse>

    @POST("single_sessions/{id}/start")
    fun markUserSingleStarted(@Path("id") singleId: Int): Call<UserSinglesResponse>
}
