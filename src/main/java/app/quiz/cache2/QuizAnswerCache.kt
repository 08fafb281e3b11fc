/*
 * Declares the cache contract for quiz answers: the user's own answers as one collection, and per
 * session id the session answers, shared answers and comparison answers, each with read and write
 * methods.
 */
package app.quiz.cache2

import com.garvovel.core.domain.model.SessionQuizAnswer
import com.garvovel.core.domain.model.SessionQuizAnswers
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer

interface QuizAnswerCache {
    fun saveUserQuizAnswer(userQuizAnswer: SessionQuizAnswer)
    fun saveSharedQuizAnswers(sessionId: Long, sharedQuizAnswers: SessionQuizAnswers)
    fun getUserQuizAnswers(): List<SessionQuizAnswer>
    fun getSessionQuizAnswers(sessionId: Long): List<SessionQuizAnswer>
    /**
     * Unlike the other readers, this one can return null when the session has nothing stored.
     */
    fun getSharedQuizAnswers(sessionId: Long): SessionQuizAnswers?
    fun getSessionComparisonQuizAnswers(sessionId: Long): List<SharedComparisonQuizAnswer>
    fun setUserQuizAnswers(userQuizAnswers: List<SessionQuizAnswer>)
    fun setSessionQuizAnswers(sessionId: Long, sessionQuizAnswers: List<SessionQuizAnswer>)
    fun setSessionComparisonQuizAnswers(
        sessionId: Long,
        sessionComparisonQuizAnswers: List<SharedComparisonQuizAnswer>
    )
}
