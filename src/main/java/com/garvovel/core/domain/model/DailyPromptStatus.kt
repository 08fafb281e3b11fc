/*
 * A kotlinx-serializable daily prompt record whose id, preview text and opened and completed flags
 * can all be reassigned.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class DailyPromptStatus(
    override var id: Long,
    var preview: String,
    var isOpened: Boolean,
    var isComplete: Boolean
) : BaseModel()
