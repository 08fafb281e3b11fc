/*
 * Serializable model of one coaching page in a session, where every field except id may be null
 * and position and nextPageId order the pages.
 */
package com.cyletix.lasting.data.coaching

import com.cyletix.lasting.data.common.BaseModel
import java.io.Serializable

/**
 * quizItems is a var that defaults to null, so it can be filled in after construction.
 */
data class CoachPage(override val id: Long,
                     val type: CoachPageType?,
                     val coachingSessionId: Long?, val title: String?, val content: String?,
                     val cta: String?, val position: Int?, val nextPageId: Long?,
                     var quizItems: List<CoachQuizItem>? = null) : BaseModel(), Serializable
