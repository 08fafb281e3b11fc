/*
 * Maps a daily reflection status response to a DailyPromptStatus by copying the id, text and both
 * flags from the response's data.
 */
package com.cyletix.lasting.data.daily_prompt.converter

import com.cyletix.lasting.data.daily_prompt.DailyPromptStatus
import com.cyletix.lasting.data.messages.responses.DailyReflectionStatusResponse

object DailyPromptConverter {
    fun fromResponse(response: DailyReflectionStatusResponse): DailyPromptStatus {
        return DailyPromptStatus(
            response.data.id!!,
            response.data.attributes.text,
            response.data.attributes.isOpened,
            response.data.attributes.isComplete
        )
    }
}
