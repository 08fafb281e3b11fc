/*
 * Holds the state of one daily prompt: its id, preview text, and opened and completed flags.
 */
package com.cyletix.lasting.data.daily_prompt

import com.cyletix.lasting.data.common.BaseModel
import java.io.Serializable

data class DailyPromptStatus(
    override var id: Long,
    var preview: String,
    var isOpened: Boolean,
    var isComplete: Boolean
) : BaseModel(),
    Serializable {
}
