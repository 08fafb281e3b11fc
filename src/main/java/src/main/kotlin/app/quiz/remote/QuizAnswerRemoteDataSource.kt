package app.quiz.remote

import com.garvovel.core.domain.model.SessionQuizAnswer
import com.garvovel.core.domain.model.SessionQuizAnswers
import java.io.Serializable

/**
 * Three fetches return plain Serializable, so callers must cast; only submitQuizAnswer and
 * fetchQuizAnswersForSession return typed models.
 */
interface QuizAnswerRemoteDataSource {

    suspend fun fetchQuizAnswers(): Serializable
    suspend fun submitQuizAnswer(sessionId: Long, createQuizAnswerRequest: quizanswer.CreateQuizAnswerRequest): SessionQuizAnswer
    suspend fun fetchSessionComparisonQuizAnswers(sessionId: Long): Serializable
    suspend fun fetchSessionQuizAnswers(sessionId: Long): Serializable
    suspend fun fetchQuizAnswersForSession(sessionId: Long): SessionQuizAnswers
}
