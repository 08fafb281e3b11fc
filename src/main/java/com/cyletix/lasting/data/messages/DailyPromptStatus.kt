/*
 * Holds a daily prompt's id, preview text, and opened and complete flags.
 */
package com.cyletix.lasting.data.messages

import com.cyletix.lasting.data.common.BaseModel
import java.io.Serializable

data class DailyPromptStatus(override var id: Long, var preview: String, var isOpened: Boolean, var isComplete: Boolean) : BaseModel(), Serializable
