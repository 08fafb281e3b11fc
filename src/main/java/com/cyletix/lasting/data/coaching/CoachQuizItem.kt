/*
 * Serializable model of one quiz choice, linked to its page by coachingPageId and holding the id
 * of a next page.
 */
package com.cyletix.lasting.data.coaching

import com.cyletix.lasting.data.common.BaseModel
import java.io.Serializable

data class CoachQuizItem(override val id: Long,
                         val type: CoachPageType?,
        val title: String?, val coachingPageId: Long?, val position: Int?, val nextPageId: Long?) : BaseModel(),
        Serializable
