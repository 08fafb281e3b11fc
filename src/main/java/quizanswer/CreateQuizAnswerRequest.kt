/*
 * Serializable request body that wraps one quiz answer under the user_quiz_answer key, with
 * snake_case keys for page and quiz type.
 */
package quizanswer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.quizAnswer.requests.CreateQuizAnswerRequest")
data class CreateQuizAnswerRequest(
    @SerialName("user_quiz_answer")
    val quizAnswer: QuizAnswer
) {
    /**
     * Selections and answer are nullable without defaults, so each must be passed explicitly, even
     * as null.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.quizAnswer.requests.CreateQuizAnswerRequest.QuizAnswer")
    data class QuizAnswer(
        @SerialName("page_id")
        val pageId: Long,
        @SerialName("quiz_type")
        val quizType: String,
        val selections: List<Long>?,
        val answer: List<String>?
        )
}
