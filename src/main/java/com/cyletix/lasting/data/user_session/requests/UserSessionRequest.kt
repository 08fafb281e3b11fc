/*
 * Gson request body that sends a single session id nested under a "user_session" object.
 */
package com.cyletix.lasting.data.user_session.requests

import com.google.gson.annotations.SerializedName

data class UserSessionRequest(
    @SerializedName("user_session")
    val userSession: UserSession? = null
) {
    data class UserSession (
        @SerializedName("session_id")
        val sessionId: Long
    )
}
