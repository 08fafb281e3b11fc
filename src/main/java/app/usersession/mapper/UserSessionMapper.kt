package app.usersession.mapper

import app.usersession.responses.UserSessionResponse
import com.garvovel.core.domain.model.UserSession

/** Builds the domain user session from the server's user_sessions reply. */
object UserSessionMapper {
    fun fromResponse(response: UserSessionResponse): UserSession {
        val data = response.data
        val attributes = data.attributes
        return UserSession(
            id = data.id ?: 0L,
            sessionId = data.relationships.session.data.id ?: 0L,
            shared = attributes.shared ?: false,
            partnerShared = attributes.partnerShared,
            bothUsersShared = attributes.bothUsersShared ?: false,
            partnerCodeUsed = attributes.partnerCodeUsed,
            startedAt = attributes.startedAt,
            resumedAt = attributes.resumedAt
        )
    }
}
