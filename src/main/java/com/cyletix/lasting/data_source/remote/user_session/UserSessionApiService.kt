/*
 * Describes the user session HTTP endpoints for Retrofit: reading one session or the list of
 * comparison ids, marking a session started, and sharing or unsharing it. Each method returns an
 * unexecuted Call, so nothing is sent until the caller runs it.
 */
package com.cyletix.lasting.data_source.remote.user_session

import com.cyletix.lasting.data.user_session.requests.UserSessionRequest
import com.cyletix.lasting.data.user_session.responses.UserSessionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserSessionApiService {
    @GET("user_sessions/list_for_compare_ids")
    fun getUnreadSessionComparisonIds(): Call<List<Long>>

    @GET("user_sessions/{id}")
    fun getUserSession(
        @Path("id") sessionId: Long
    ): Call<UserSessionResponse>

    @PUT("user_sessions/{id}/start")
    fun markUserSessionAsStarted(
        @Path("id") sessionId: Long
    ): Call<UserSessionResponse>

    /**
     * Sharing creates a record by POSTing the request body, while unsharing DELETEs by session id;
     * both return the session.
     */
    @POST("user_sessions")
    fun markUserSessionShared(
        @Body request: UserSessionRequest
    ): Call<UserSessionResponse>

    @DELETE("user_sessions/{id}")
    fun markUserSessionUnshared(
        @Path("id") sessionId: Long
    ): Call<UserSessionResponse>

}
