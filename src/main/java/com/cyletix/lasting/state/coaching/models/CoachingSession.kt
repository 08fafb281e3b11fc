/*
 * Describes a coaching session whose completed and opened flags default to false; its mutable
 * pages list stays null until assigned.
 */
package com.cyletix.lasting.state.coaching.models

import com.cyletix.lasting.state.common.BaseModel
import java.io.Serializable

data class CoachingSession(
    public override val id: Long,
    val type: String?,
    val position: Int?,
    val title: String?,
    val isCompleted: Boolean = false,
    val isOpened: Boolean = false,
    var pages: List<CoachPage>? = null
): BaseModel(), Serializable
