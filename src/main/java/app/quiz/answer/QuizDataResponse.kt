/*
 * Models a quiz answer response as nested kotlinx.serialization classes: attributes hold the quiz
 * kind, answer strings and numeric selections, and relationships lead through a page to its data.
 * Each class sets an explicit serial name, so its encoded type name stays the same if the Kotlin
 * class is moved or renamed.
 */
package app.quiz.answer

import app.domain.response.BaseResponse2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.quizAnswer.responses.QuizDataResponse")
data class QuizDataResponse(
    val attributes: QuizDataAttributes,
    val relationships: QuizDataRelationships,
) : BaseResponse2() {
    /**
     * The JSON key quiz-type maps to quizType, and nothing here ties the lengths of answer and
     * selections together.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.quizAnswer.responses.QuizDataResponse.QuizDataAttributes")
    data class QuizDataAttributes(
        @SerialName("quiz-type") val quizType: String,
        val answer: List<String>,
        val selections: List<Long>,
    )

    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.quizAnswer.responses.QuizDataResponse.QuizDataRelationships")
    data class QuizDataRelationships(
        val page: QuizRelationshipPage,
    ) {
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.quizAnswer.responses.QuizDataResponse.QuizDataRelationships.QuizRelationshipPage")
        data class QuizRelationshipPage(
            val data: QuizPageData,
        ) {
            /**
             * Declares no properties of its own, so it carries only what BaseResponse2 declares.
             */
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.quizAnswer.responses.QuizDataResponse.QuizDataRelationships.QuizRelationshipPage.QuizPageData")
            class QuizPageData : BaseResponse2()
        }
    }
}
