package com.cyletix.lasting.data.quiz_answers.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.cyletix.lasting.data.common.responses.BaseResponse
import xk.b_2

/**
 * Both data and its answer list may be null, so callers must handle a missing list apart from an
 * empty one.
 */
data class SessionComparisonQuizAnswersResponse(
    val data: SharedQuizData?
) : BaseResponse() {
    data class SharedQuizData(
        @b_2("shared_quiz_answers") val sharedQuizAnswers: List<QuizAnswer>?
    ) {
        /**
         * Each per-side list may be null on its own, while pageId and pageTitle never are.
         */
        data class QuizAnswer(
            @b_2("page_id") val pageId: Long,
            @b_2("page_title") val pageTitle: String,
            @b_2("user_answer") val userAnswer: List<String>?,
            @b_2("partner_answer") val partnerAnswer: List<String>?,
            @b_2("user_selections") val userSelections: List<String>?,
            @b_2("partner_selections") val partnerSelections: List<String>?,
            @b_2("user_tags") val userTags: List<String>?,
            @b_2("partner_tags") val partnerTags: List<String>?,
        ):BaseDataResponse()
    }
}
