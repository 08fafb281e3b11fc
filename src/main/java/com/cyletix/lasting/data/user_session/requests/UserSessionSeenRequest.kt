/*
 * Request body for marking a session seen, which Gson writes as {"user_session": {"compared":
 * ...}}.
 */
package com.cyletix.lasting.data.user_session.requests

import com.google.gson.annotations.SerializedName

data class UserSessionSeenRequest(
    @SerializedName("user_session")
    val userSession: UserSession
) {
    data class UserSession(
        val compared: Boolean
    )
}
