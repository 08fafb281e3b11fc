/*
 * Wraps a list of QuizDataResponse items as a serializable response with a serial name fixed apart
 * from its package.
 */
package app.quiz.answer

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.quizAnswer.responses.QuizAnswersResponse")
data class QuizAnswersResponse(val data: List<QuizDataResponse>) : SerializableResponse()
