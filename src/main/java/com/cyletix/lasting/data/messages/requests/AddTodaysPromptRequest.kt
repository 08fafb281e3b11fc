/*
 * Request body carrying a prompt date, sent as the prompt_date JSON field.
 */
package com.cyletix.lasting.data.messages.requests

import com.google.gson.annotations.SerializedName

data class AddTodaysPromptRequest(
    @SerializedName("prompt_date") val promptDate: String,
)
