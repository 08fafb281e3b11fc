/*
 * Message record read by Gson, whose attributes map hyphenated JSON keys to Kotlin fields. Missing
 * keys fall back to the defaults declared below.
 */
package com.cyletix.lasting.data.messages.data

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MessagesDataResponse(
    val attributes: MessagesAttributesResponse?
) : BaseDataResponse() {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson can use it,
     * and absent keys keep these defaults.
     */
    data class MessagesAttributesResponse(
        @SerializedName("from-user-id") val fromUserId: Long = 0,
        @SerializedName("text") val text: String = "",
        @SerializedName("created-at") val createdAt: Date? = null,
        @SerializedName("client-id") val clientId: String = "",
        @SerializedName("coaching-session-id") val coachingSessionId: Long? = null,
        @SerializedName("read-at") val readAt: Date? = null
    )
}
