/*
 * Models a Gson-parsed list of quiz answers: each QuizData carries attributes with the quiz type,
 * answers and selections, plus a relationship to a page.
 */
package com.cyletix.lasting.data.quiz_answers.data

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.cyletix.lasting.data.common.data.BaseResponse
import com.google.gson.annotations.SerializedName

data class QuizAnswersResponse(
    val data: List<QuizData>?
) : BaseResponse() {


    data class QuizData(
        val attributes: QuizAttributes?,
        val relationships: QuizRelationships?
    ) : BaseDataResponse() {

        /**
         * The quiz type's JSON key is hyphenated, unlike the snake_case keys in the request.
         */
        data class QuizAttributes(
            @SerializedName("quiz-type") val quizType: String? = null,
            val answer: List<String>? = emptyList(),
            val selections: List<Long>? = emptyList()
        )

        data class QuizRelationships(
            val page: QuizPage?
        ) {
            data class QuizPage(
                val data: PageData
            ) {
                /**
                 * PageData declares no fields of its own, so it holds only what BaseDataResponse
                 * defines for the page.
                 */
                class PageData : BaseDataResponse()
            }
        }
    }
}
