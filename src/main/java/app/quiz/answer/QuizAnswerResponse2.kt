/*
 * Wraps one QuizDataResponse as a serializable response whose serial name is fixed apart from its
 * package.
 */
package app.quiz.answer

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.quizAnswer.responses.QuizAnswerResponse")
data class QuizAnswerResponse(val data: QuizDataResponse) : SerializableResponse()
