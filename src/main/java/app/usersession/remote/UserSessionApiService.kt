/*
 * Declares the Retrofit endpoints for user sessions, with GET for reads and PUT for updates. Each
 * method only builds an unexecuted Call, which the caller must run. The seen, shared and unshared
 * updates all PUT to the same user_sessions/{id} path and differ only in their request body.
 * Starting a session uses a separate /start path with no body.
 */
package app.usersession.remote

import com.cyletix.lasting.data.user_session.requests.UserSessionSeenRequest
import com.cyletix.lasting.data.user_session.requests.UserSessionToggleRequest
import com.cyletix.lasting.data.user_session.responses.UnreadSessionComparisonsResponse
import com.cyletix.lasting.data.user_session.responses.UserSessionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserSessionApiService {
    //Read
    @GET("user_sessions/list_for_compare")
    fun getUnreadSessionComparisons(): Call<UnreadSessionComparisonsResponse>

    /**
     * Returns bare session ids, not full comparison records.
     */
    @GET("user_sessions/list_for_compare_ids")
    fun getUnreadComparisonIds(): Call<List<Long>>

    @GET("user_sessions/{id}")
    fun getUserSession(@Path("id") userSessionId: Long): Call<UserSessionResponse>

    //Update
    @PUT("user_sessions/{id}")
    fun markUserSessionSeen(@Path("id") userSessionId: Long,
                            @Body request: UserSessionSeenRequest): Call<UserSessionResponse>

    /**
     * Sends no body; the path alone selects the start action.
     */
    @PUT("user_sessions/{id}/start")
    fun markUserSessionAsStarted(@Path("id") userSessionId: Long): Call<UserSessionResponse>

    /**
     * Same path and method as markUserSessionSeen, so only the request body sets which change is
     * made.
     */
    @PUT("user_sessions/{id}")
    fun markUserSessionShared(@Path("id") userSessionId: Long,
                              @Body request: UserSessionToggleRequest): Call<UserSessionResponse>

    /**
     * Same signature and path as markUserSessionShared; the toggle request contents choose between
     * sharing and unsharing.
     */
    @PUT("user_sessions/{id}")
    fun markUserSessionUnShared(@Path("id") userSessionId: Long,
                                @Body request: UserSessionToggleRequest): Call<UserSessionResponse>
}
