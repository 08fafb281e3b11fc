/*
 * Models a Gson-parsed response that sets a user's and a partner's quiz results side by side for
 * each quiz page. The outer response holds optional data. That data holds an optional list of
 * per-page entries. Each entry pairs user and partner lists for answers, selections and tags.
 */
package com.cyletix.lasting.data.quiz_answers.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.google.gson.annotations.SerializedName

data class SessionComparisonQuizAnswersResponse(
    val data: SharedQuizData?
) : BaseResponse() {
    data class SharedQuizData(
        @SerializedName("shared_quiz_answers") val sharedQuizAnswers: List<QuizAnswer>?
    ) {
        /**
         * page_id and page_title are declared non-null, while all six user and partner lists may
         * be absent, so readers of an entry must null-check each list before comparing them.
         */
        data class QuizAnswer(
            @SerializedName("page_id") val pageId: Long,
            @SerializedName("page_title") val pageTitle: String,
            @SerializedName("user_answer") val userAnswer: List<String>?,
            @SerializedName("partner_answer") val partnerAnswer: List<String>?,
            @SerializedName("user_selections") val userSelections: List<String>?,
            @SerializedName("partner_selections") val partnerSelections: List<String>?,
            @SerializedName("user_tags") val userTags: List<String>?,
            @SerializedName("partner_tags") val partnerTags: List<String>?,
        ):BaseDataResponse()
    }
}
