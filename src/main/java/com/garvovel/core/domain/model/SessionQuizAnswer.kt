package com.garvovel.core.domain.model

import app.enums.QuizType
import com.cyletix.lasting.data.common.BaseModel
import java.io.Serializable

/**
 * One user's answer to one quiz page. Equal by id and pageId; an answer with id 0 (not yet saved)
 * equals only itself.
 */
data class SessionQuizAnswer(
    override val id: Long,
    val quizType: QuizType,
    val pageId: Long,
    val answers: Set<String>,
    val selections: Set<Long>,
) : BaseModel(), Serializable {

    override fun hashCode(): Int = 31 * id.hashCode() + pageId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionQuizAnswer) return false
        return id != 0L && other.id != 0L && id == other.id && pageId == other.pageId
    }
}
