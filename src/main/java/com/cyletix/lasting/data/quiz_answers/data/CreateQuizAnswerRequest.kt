/*
 * Builds the body for sending one quiz answer: Gson nests the QuizAnswer under the
 * user_quiz_answer key. QuizAnswer overrides equals and hashCode so that two answers holding
 * arrays with equal contents compare equal.
 */
package com.cyletix.lasting.data.quiz_answers.data

import com.google.gson.annotations.SerializedName

data class CreateQuizAnswerRequest(
    @SerializedName("user_quiz_answer")
    val quizAnswer: QuizAnswer
) {
    data class QuizAnswer(
        @SerializedName("page_id")
        val pageId: Long,

        @SerializedName("quiz_type")
        val quizType: String,

        val selections: Array<Int?>?,
        val answer: Array<String?>?
    ) {
        // Arrays are compared by content rather than by reference
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as QuizAnswer

            if (pageId != other.pageId) return false
            if (quizType != other.quizType) return false
            // A null array equals only another null array, and two non-null arrays must match
            // element by element, so [1, 2] equals [1, 2] but not [2, 1].
            if (selections != null) {
                if (other.selections == null) return false
                if (!selections.contentEquals(other.selections)) return false
            } else if (other.selections != null) return false
            if (answer != null) {
                if (other.answer == null) return false
                if (!answer.contentEquals(other.answer)) return false
            } else if (other.answer != null) return false

            return true
        }

        /**
         * Hashes the same fields that equals compares, using content hashes for arrays and 0 for
         * null, so equal answers get equal hashes.
         */
        override fun hashCode(): Int {
            var result = pageId.hashCode()
            result = 31 * result + quizType.hashCode()
            result = 31 * result + (selections?.contentHashCode() ?: 0)
            result = 31 * result + (answer?.contentHashCode() ?: 0)
            return result
        }
    }
}
