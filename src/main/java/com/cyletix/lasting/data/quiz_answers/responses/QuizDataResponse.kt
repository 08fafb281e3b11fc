/*
 * Models one quiz answer record in a response. Its attributes hold the answer content, and its
 * relationships point to the related page record.
 */
package com.cyletix.lasting.data.quiz_answers.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName

data class QuizDataResponse(
    val attributes: QuizDataAttributes,
    val relationships: QuizDataRelationships
) : BaseDataResponse() {

    data class QuizDataAttributes(
        @SerializedName("quiz-type") val quizType: String,
        val answer: List<String> = emptyList(),
        val selections: List<Long> = emptyList()
    )

    data class QuizDataRelationships(val page: QuizRelationshipPage) {
        data class QuizRelationshipPage(val data: QuizPageData) {
            class QuizPageData : BaseDataResponse()
        }
    }
}
