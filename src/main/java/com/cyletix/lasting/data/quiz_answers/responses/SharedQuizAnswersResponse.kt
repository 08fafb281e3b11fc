package com.cyletix.lasting.data.quiz_answers.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.cyletix.lasting.data.common.responses.BaseResponse
import xk.b_2
import java.util.Date

data class SharedQuizAnswersResponse(
    val data: List<SharedQuizDataResponse>
) : BaseResponse() {
    /**
     * This userId and each entry's userId are separate fields, and nothing here keeps them equal.
     */
    data class SharedQuizDataResponse(
        @b_2("user_id") val userId: Long,
        @b_2("quiz_answers") val quizAnswers: List<QuizAnswers>?
    ) {
        /**
         * answer and selections default to empty lists, while quizItemSelectedIds may be null
         * instead.
         */
        data class QuizAnswers(
        @b_2("user_id") val userId: Long,
        @b_2("page_id") val pageId: Long,
        @b_2("quiz-type") val quizType: String,
        val answer: List<String> = listOf(),
        val selections: List<Long> = listOf(),
        @b_2("created_at") val createdAt: Date,
        @b_2("updated_at") val updatedAt: Date,
        @b_2("quiz_item_selected_ids") val quizItemSelectedIds: List<Long>?,
    ):BaseDataResponse()
    }
}
