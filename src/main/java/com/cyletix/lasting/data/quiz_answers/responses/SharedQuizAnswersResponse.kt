/*
 * Models a Gson-parsed response that lists quiz answers grouped by user. The data list holds one
 * entry per user_id, each with an optional list of answer records. Each record repeats the user id
 * and adds page, quiz type, creation and update dates and the selected item ids.
 */
package com.cyletix.lasting.data.quiz_answers.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SharedQuizAnswersResponse(
    val data: List<SharedQuizDataResponse>
) : BaseResponse() {
    data class SharedQuizDataResponse(
        @SerializedName("user_id") val userId: Long,
        @SerializedName("quiz_answers") val quizAnswers: List<QuizAnswers>?
    ) {
        /**
         * answer and selections carry no SerializedName, so they map to JSON keys of the same
         * name, and the quiz type key is hyphenated rather than snake_case.
         */
        data class QuizAnswers(
        @SerializedName("user_id") val userId: Long,
        @SerializedName("page_id") val pageId: Long,
        @SerializedName("quiz-type") val quizType: String,
        val answer: List<String> = listOf(),
        val selections: List<Long> = listOf(),
        @SerializedName("created_at") val createdAt: Date,
        @SerializedName("updated_at") val updatedAt: Date,
        @SerializedName("quiz_item_selected_ids") val quizItemSelectedIds: List<Long>?,
    ):BaseDataResponse()
    }
}
