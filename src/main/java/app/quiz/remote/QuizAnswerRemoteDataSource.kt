/*
 * Declares suspend operations a remote source provides to list, submit and fetch quiz answers,
 * either overall or for one session id.
 */
package app.quiz.remote

import com.garvovel.core.domain.model.SessionQuizAnswer
import com.garvovel.core.domain.model.SessionQuizAnswers
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer

interface QuizAnswerRemoteDataSource {

    suspend fun fetchQuizAnswers(): List<SessionQuizAnswer>
    suspend fun submitQuizAnswer(sessionId: Long, createQuizAnswerRequest: quizanswer.CreateQuizAnswerRequest): SessionQuizAnswer
    suspend fun fetchSessionComparisonQuizAnswers(sessionId: Long): List<SharedComparisonQuizAnswer>
    suspend fun fetchSessionQuizAnswers(sessionId: Long): List<SessionQuizAnswer>
    /**
     * Returns one SessionQuizAnswers value instead of the list of SessionQuizAnswer that
     * fetchSessionQuizAnswers returns.
     */
    suspend fun fetchQuizAnswersForSession(sessionId: Long): SessionQuizAnswers
}
