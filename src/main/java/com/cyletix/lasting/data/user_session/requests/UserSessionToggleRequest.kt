/*
 * Request body for sharing or unsharing, which Gson writes as {"user_session": {"shared": ...}}.
 */
package com.cyletix.lasting.data.user_session.requests

import com.google.gson.annotations.SerializedName

data class UserSessionToggleRequest(
    @SerializedName("user_session")
    val userSession: UserSession
) {
    data class UserSession(
        val shared: Boolean
    )
}
