package app.usersession.mapper

import app.usersession.responses.UserSessionResponse
import com.garvovel.core.domain.model.UserSession
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** UserSessionResponse → UserSession, as the data layer's UserSessionConverter maps it. */
object UserSessionMapper {

    /** Throws NullPointerException when the response has no id; a missing session id becomes -1. */
    fun fromResponse(response: UserSessionResponse): UserSession {
        val data = response.data
        val attributes = data.attributes
        return UserSession(
            id = data.id!!,
            sessionId = data.relationships.session.data.id ?: -1L,
            shared = attributes.shared ?: false,
            partnerShared = attributes.partnerShared ?: false,
            bothUsersShared = attributes.bothUsersShared ?: false,
            partnerCodeUsed = attributes.partnerCodeUsed,
            startAt = attributes.startedAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
            resumedAt = attributes.resumedAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
        )
    }
}
