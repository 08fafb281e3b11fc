/*
 * Describes the JSON shape of a user session reply for kotlinx.serialization: a top-level data
 * object holds attributes plus a relationships block that links to a session. Decoding goes from
 * UserSessionResponse into UserSessionData, then into the attributes and the nested session
 * reference.
 */
package app.usersession.responses

import app.domain.response.BaseResponse2
import app.domain.response.SerializableResponse
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserSessionResponse(
    val data: UserSessionData
) : SerializableResponse() {

    @Serializable
    data class UserSessionData(
        val attributes: UserSessionAttributes,
        val relationships: UserSessionRelationships
    ) : BaseResponse2() {

        /**
         * Every field defaults to null, so a reply that leaves out a key still decodes; the two
         * timestamps are read from ISO-8601 text into Instant values.
         */
        @Serializable
        data class UserSessionAttributes(
            val shared: Boolean? = null,
            @SerialName(value = "both-users-shared?")
            val bothUsersShared: Boolean? = null,
            @SerialName(value = "partner-shared?")
            val partnerShared: Boolean? = null,
            @SerialName("partner-code-used")
            val partnerCodeUsed: Boolean? = null,
            @Serializable(with = InstantIso8601Serializer::class)
            @SerialName(value = "started-at")
            val startedAt: Instant? = null,
            @Serializable(with = InstantIso8601Serializer::class)
            @SerialName(value = "resumed-at")
            val resumedAt: Instant? = null
        )

        @Serializable
        data class UserSessionRelationships(
            val session: Session
        ) {

            @Serializable
            data class Session(
                val data: SessionData
            ) {

                /**
                 * Declares no properties of its own and always passes 0L and null to the
                 * BaseResponse2 constructor.
                 */
                @Serializable
                class SessionData : BaseResponse2(0L, null)
            }
        }
    }
}
