/*
 * Gson model for a response listing, per user, that user's quiz answers for each page; data,
 * quizAnswers and the list fields may be null, so readers must null-check them.
 */
package com.cyletix.lasting.data.quiz_answers.data

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.cyletix.lasting.data.common.data.BaseResponse
import com.google.gson.annotations.SerializedName

data class SharedQuizAnswersResponse(
    val data: List<QuizData>?
) : BaseResponse() {
    data class QuizData(
        @SerializedName("user_id") val userId: Long,
        @SerializedName("quiz_answers") val quizAnswers: List<QuizAnswers>?
    ) {
        data class QuizAnswers(
            @SerializedName("user_id") val userId: Long,
            @SerializedName("page_id") val pageId: Long,
            @SerializedName("quiz-type") val quizType: String? = "",
            val answer: List<String>? = emptyList(),
            val selections: List<Long>? = emptyList()
        ) : BaseDataResponse()
    }
}
