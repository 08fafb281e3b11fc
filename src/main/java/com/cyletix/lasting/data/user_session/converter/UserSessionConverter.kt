/*
 * Turns a parsed user session response into a UserSession, filling absent fields with defaults.
 */
package com.cyletix.lasting.data.user_session.converter

import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.responses.UserSessionResponse

object UserSessionConverter {

    fun fromResponse(userSessionData: UserSessionResponse.UserSessionData): UserSession {
        // A missing id throws a NullPointerException here, because the model needs a non-null id.
        val id = userSessionData.id!!
        // A missing related session id becomes -1.
        val sessionId = userSessionData.relationships.session.data.id ?: -1L
        val bothUsersShared = userSessionData.attributes.bothUsersShared ?: false
        // A missing partnerShared becomes false, while a missing partnerCodeUsed stays null.
        val partnerShared = userSessionData.attributes.partnerShared ?: false
        val partnerCodeUsed = userSessionData.attributes.partnerCodeUsed
        val shared = userSessionData.attributes.shared ?: false
        val startedAt = userSessionData.attributes.startedAt
        val resumedAt = userSessionData.attributes.resumedAt

        return UserSession(id, sessionId, shared, partnerShared, bothUsersShared, partnerCodeUsed,
            startedAt, resumedAt)
    }

    /**
     * Unwraps the top-level response and hands its data to the overload above.
     */
    fun fromResponse(response: UserSessionResponse): UserSession {
        return UserSessionConverter.fromResponse(response.data)
    }
}
