/*
 * Wraps one session id under user_session and session_id JSON keys via Gson.
 */
package com.cyletix.lasting.data.user_session.data

import com.google.gson.annotations.SerializedName

data class UserSessionRequest(
    @SerializedName("user_session")
    val userSession: UserSession? = null
) {
    data class UserSession(@SerializedName("session_id") val sessionId: Long)
}
