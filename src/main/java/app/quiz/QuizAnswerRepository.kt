/*
 * Declares the suspend operations for loading quiz answers per session, per session comparison and
 * for the current user, and for submitting a new answer for a session.
 */
package app.quiz

import com.garvovel.core.domain.model.SessionQuizAnswer
import com.garvovel.core.domain.model.SessionQuizAnswers
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer
import quizanswer.CreateQuizAnswerRequest

interface QuizAnswerRepository {

    /**
     * Falls back to the remote source, so always returns a value.
     */
    suspend fun fetchSharedQuizAnswers(sessionId: Long): SessionQuizAnswers

    suspend fun saveQuizAnswer(
        sessionId: Long,
        createQuizAnswerRequest: CreateQuizAnswerRequest
    ): SessionQuizAnswer

    suspend fun fetchSessionComparisonQuizAnswers(sessionId: Long): List<SharedComparisonQuizAnswer>

    suspend fun fetchSessionQuizAnswers(sessionId: Long): List<SessionQuizAnswer>

    /**
     * With useCache false the stored copy is skipped and the remote list is always fetched.
     */
    suspend fun fetchUserQuizAnswers(useCache: Boolean): List<SessionQuizAnswer>

}
