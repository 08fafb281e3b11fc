/*
 * Describes one page of a coaching session, linked to that session by id and to a following page
 * by nextPageId.
 */
package com.cyletix.lasting.state.coaching.models

import com.cyletix.lasting.state.common.BaseModel
import java.io.Serializable

data class CoachPage(
    override val id: Long,
    val type: String?,
    val coachingSessionId: Long?,
    val title: String?,
    val content: String?,
    val cta: String?,
    val position: Int?,
    val nextPageId: Long?,
    var quizItems: List<CoachQuizItem>? = null
): BaseModel(), Serializable
