/*
 * Describes one quiz item on a coaching page, which can point to another page through nextPageId.
 */
package com.cyletix.lasting.state.coaching.models

import com.cyletix.lasting.state.common.BaseModel
import java.io.Serializable

data class CoachQuizItem(
    override val id: Long,
    val type: String?,
    val title: String?,
    val coachingPageId: Long?,
    val position: Int?,
    val nextPageId: Long?
): BaseModel(), Serializable
