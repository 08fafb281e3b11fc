/*
 * Declares the Retrofit calls behind UserSessionHandler, one per handler method with the same
 * names. They cover shared state, sharing, comparisons and start marking for a user session. Each
 * id fills the {id} path segment, and Retrofit builds the implementation at runtime.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.legacy.webservice.data.sessions.SessionComparisonListResponse
import com.cyletix.lasting.legacy.webservice.data.user_sessions.SessionComparisonSeenRequest
import com.cyletix.lasting.legacy.webservice.data.user_sessions.SessionComparisonSeenResponse
import com.cyletix.lasting.legacy.webservice.data.user_sessions.UserSessionRequest
import com.cyletix.lasting.legacy.webservice.data.user_sessions.UserSessionResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserSessionService {
    @GET("user_sessions/{id}/shared_state")
    fun getUserSessionSharedState(@Path("id") sessionID: Int): Call<UserSessionResponse>

    /**
     * Carries no id in the path; the session is not named in the URL, only in whatever the
     * UserSessionRequest body holds.
     */
    @POST("user_sessions")
    fun markUserSessionShared(@Body request: UserSessionRequest): Call<UserSessionResponse>

    @Deprecated("")
    @DELETE("user_sessions/{id}")
    fun markUserSessionUnshared(@Path("id") sessionID: Int): Call<UserSessionResponse>

    /**
     * Shares the user_sessions/{id} path with the deprecated DELETE above; only the HTTP method
     * differs.
     */
    @PUT("user_sessions/{id}")
    fun updateSessionComparison(
        @Path("id") sessionID: Int,
        @Body request: SessionComparisonSeenRequest
    ): Call<SessionComparisonSeenResponse>

    @GET("user_sessions/list_for_compare")
    fun getSessionComparisonAvailableList(): Call<SessionComparisonListResponse>

    @PUT("user_sessions/{id}/start")
    fun markUserSessionAsStarted(@Path("id") sessionID: Int): Call<UserSessionResponse>
}
