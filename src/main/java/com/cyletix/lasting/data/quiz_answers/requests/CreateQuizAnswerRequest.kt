/*
 * Wraps a single quiz answer under the user_quiz_answer key for Gson. It carries the page id, the
 * quiz type, and either selected ids or text answers.
 */
package com.cyletix.lasting.data.quiz_answers.requests

import com.google.gson.annotations.SerializedName

data class CreateQuizAnswerRequest(@SerializedName("user_quiz_answer") val quizAnswer: QuizAnswer) {
    data class QuizAnswer(
        @SerializedName("page_id") val pageId: Long,
        @SerializedName("quiz_type") val quizType: String,
        val selections: List<Long>?,
        val answer: List<String>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as QuizAnswer

            if (pageId != other.pageId) return false
            if (quizType != other.quizType) return false
            // Both nullable lists follow the same rule. A null list equals only another null list,
            // and non-null lists compare element by element in order.
            if (selections != null) {
                if (other.selections == null) return false
                if (selections != other.selections) return false
            } else if (other.selections != null) return false
            if (answer != null) {
                if (other.answer == null) return false
                if (answer != other.answer) return false
            } else if (other.answer != null) return false

            return true
        }
    }
}
