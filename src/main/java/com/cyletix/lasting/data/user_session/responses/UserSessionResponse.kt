/*
 * Models a session response read with Gson, where data carries both attributes and relationships.
 * The attributes hold sharing flags and start and resume times, and the relationship holds the
 * linked session as a nested data object. Every attribute defaults to null.
 */
package com.cyletix.lasting.data.user_session.responses

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserSessionResponse(val data: UserSessionData) : BaseResponse() {
    data class UserSessionData(
        val attributes: UserSessionAttributes,
        val relationships: UserSessionRelationships
    ) : BaseDataResponse() {

        data class UserSessionAttributes(
            val shared: Boolean? = null,
            @SerializedName("both-users-shared?")
            val bothUsersShared: Boolean? = null,
            @SerializedName("partner-code-used")
            val partnerCodeUsed: Boolean? = null,
            @SerializedName("partner-shared?")
            val partnerShared: Boolean? = null,
            @SerializedName("started-at")
            val startedAt: Date? = null,
            @SerializedName("resumed-at")
            val resumedAt: Date? = null
        )

        data class UserSessionRelationships(val session: Session) {

            data class Session(val data: SessionData) {
                /**
                 * SessionData declares no fields of its own, so only BaseDataResponse fields are
                 * filled from the linked session.
                 */
                class SessionData : BaseDataResponse()
            }
        }
    }
}
