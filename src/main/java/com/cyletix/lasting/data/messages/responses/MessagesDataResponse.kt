/*
 * Gson model for one message record: sender, text, timestamps, client id and session link. Missing
 * string fields default to empty and all other fields default to null.
 */
package com.cyletix.lasting.data.messages.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse

import com.google.gson.annotations.SerializedName

import java.util.Date

data class MessagesDataResponse(val attributes: MessagesAttributesResponse) :
    BaseDataResponse() {
    data class MessagesAttributesResponse(
        @SerializedName("from-user-id") val fromUserId: Long? = null,
        @SerializedName("text") val text: String = "",
        @SerializedName("created-at") val createdAt: Date? = null,
        @SerializedName("client-id") val clientId: String = "",
        @SerializedName("coaching-session-id", alternate = ["daily-prompt-id"]) val coachingSessionId: Long? = null,
        @SerializedName("read-at") val readAt: Date? = null
    )
}
