/*
 * Wraps one outgoing message under a message key, serialized with client_id and daily_prompt_id
 * field names; the prompt id may be null.
 */
package com.cyletix.lasting.data.messages.requests

import com.google.gson.annotations.SerializedName

data class PostMessageRequest(
    val message: MessageRequest? = null
) {

    data class MessageRequest(
        @SerializedName("client_id") val clientId: String,
        val text: String,
        @SerializedName("daily_prompt_id") val dailyPromptId: Long?,
    )
}
