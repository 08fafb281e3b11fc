/*
 * Holds a quiz answer record for a page with its type, answer strings and selected ids, compared
 * on all five fields.
 */
package com.cyletix.lasting.state.quiz_answers.models

import com.cyletix.lasting.state.common.BaseModel

data class SessionQuizAnswers(
    override var id: Long,
    var quizType: QuizType? = null,
    var pageId: Long? = null,
    var answer: List<String>? = null,
    var selections: List<Long>? = null
) : BaseModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionQuizAnswers) return false

        if (id != other.id) return false
        if (quizType != other.quizType) return false
        if (pageId != other.pageId) return false
        // Lists compare element by element in order, so the same selections in another order are
        // unequal.
        if (answer != other.answer) return false
        if (selections != other.selections) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same fields as equals with the multiplier 31, counting null as 0, so equal
        // answers hash alike.
        var result = id.hashCode()
        result = 31 * result + (quizType?.hashCode() ?: 0)
        result = 31 * result + (pageId?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (selections?.hashCode() ?: 0)
        return result
    }


}
