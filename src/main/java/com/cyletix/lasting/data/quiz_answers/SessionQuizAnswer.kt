/*
 * Holds one page's quiz answer: free-text answers plus selected item ids. Equality and hashing use
 * only id and pageId.
 */
package com.cyletix.lasting.data.quiz_answers

import com.cyletix.lasting.data.common.BaseModel
import java.io.Serializable

data class SessionQuizAnswer(
    override var id: Long,
    var quizType: QuizType,
    var pageId: Long,
    var answers: Set<String>,
    var selections: Set<Long>,
) : BaseModel(), Serializable {

    override fun hashCode(): Int {
        // Folds each Long into an Int as Long.hashCode does, then mixes with 31.
        var result = (id xor (id ushr 32)).toInt()
        result = 31 * result + (pageId xor (pageId ushr 32)).toInt()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != SessionQuizAnswer::class.java) return false

        other as SessionQuizAnswer

        // An id of 0 matches only the same instance. For example, two answers with id 0 and pageId
        // 5 are unequal.
        return !(id == 0L || other.id == 0L) && id == other.id && pageId == other.pageId
    }
}
