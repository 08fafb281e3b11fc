/*
 * Builds the body that identifies one session by id, which Gson serializes as user_session
 * containing session_id.
 */
package com.cyletix.lasting.legacy.webservice.data.user_sessions

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

class UserSessionRequest {

    @SerializedName("user_session")
    var userSession: Inner? = null

    class Inner {

        @SerializedName("session_id")
        var sessionId: Int? = null

    }

    companion object {

        /**
         * JvmStatic lets Java callers call make directly on the class instead of going through
         * Companion.
         */
        @JvmStatic
        fun make(sessionID: Int): UserSessionRequest {
            val request = UserSessionRequest()
            val inner = Inner()
            inner.sessionId = sessionID
            request.userSession = inner
            return request
        }

    }
}
