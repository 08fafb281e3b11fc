package com.cyletix.lasting.data.sources.user_session

import com.cyletix.lasting.data.user_session.data.UserSessionRequest
import com.cyletix.lasting.data.user_session.responses.UserSessionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Sharing is a POST with a body, while unsharing is a DELETE keyed only by session ID. The
 * comparison endpoint returns bare Long IDs rather than a response object.
 */
interface UserSessionApiService {

    /**
     * Get user's session details
     */
    @GET("user_sessions/{id}")
    fun getUserSession(@Path("id") sessionId: Long): Call<UserSessionResponse>

    /**
     * Share user's session
     * @param request - payload to determine share session details
     */
    @POST("user_sessions")
    fun markUserSessionShared(@Body request: UserSessionRequest): Call<UserSessionResponse>

    /**
     * Unshare user's session
     */
    @DELETE("user_sessions/{id}")
    fun markUserSessionUnshared(@Path("id") sessionId: Long): Call<UserSessionResponse>

    /**
     * Loads a list of session's ids which can be compared
     */
    @GET("user_sessions/list_for_compare_ids")
    fun getUnreadSessionComparisonIds(): Call<List<Long>>
}
