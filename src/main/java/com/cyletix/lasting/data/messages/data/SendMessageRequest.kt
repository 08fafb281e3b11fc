/*
 * Request body that nests one message under a "message" key, with underscore JSON names. By
 * default, Gson leaves null fields out.
 */
package com.cyletix.lasting.data.messages.data

import com.google.gson.annotations.SerializedName

data class SendMessageRequest(
    val message: MessageRequest? = null
) {

    data class MessageRequest(
        @SerializedName("client_id") val clientId: String,
        val text: String,
        @SerializedName("coaching_session_id") val coachingSessionId: Long?
    )
}
