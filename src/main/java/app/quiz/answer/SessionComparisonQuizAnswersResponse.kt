/*
 * Describes the serializable shape of a response that pairs one user's quiz answers with a
 * partner's, page by page. The outer data may be null, and each page's answers, selections and
 * tags may be missing on either side.
 */
package app.quiz.answer

import app.domain.response.BaseResponse2
import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionComparisonQuizAnswersResponse(
    val data: SharedQuizData?
) : SerializableResponse()
{
    /**
     * Unlike the fields inside each entry, the answer list itself is non-nullable, so decoding
     * expects the shared_quiz_answers key to be present.
     */
    @Serializable
    data class SharedQuizData(
        @SerialName("shared_quiz_answers") val sharedQuizAnswers: List<QuizAnswer>
    ) {
        @Serializable
        data class QuizAnswer(
            @SerialName("page_id") val pageId: Long,
            @SerialName("page_title") val pageTitle: String,
            @SerialName("user_answer") val userAnswer: List<String>?,
            @SerialName("partner_answer") val partnerAnswer: List<String>?,
            @SerialName("user_selections") val userSelections: List<String>?,
            @SerialName("partner_selections") val partnerSelections: List<String>?,
            @SerialName("user_tags") val userTags: List<String?>?, // Null-safe
            @SerialName("partner_tags") val partnerTags: List<String?>? // Null-safe
        ) : BaseResponse2()
    }
}
