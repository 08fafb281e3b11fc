/*
 * Wraps one outgoing message under a message key for Gson serialization.
 */
package com.cyletix.lasting.data.messages.requests

import com.google.gson.annotations.SerializedName

data class SendMessageRequest(
    val message: MessageRequest? = null
) {

    data class MessageRequest(
        @SerializedName("client_id") val clientId: String,
        val text: String,
        @SerializedName(value = "coaching_session_id", alternate = ["daily_prompt_id"]) val coachingSessionId: Long?,
    )
}
