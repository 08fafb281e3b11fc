/*
 * Declares local storage for quiz answers in separate slots: the user's own answers, plus
 * per-session, shared and comparison answers keyed by session id. Each getter pairs with a setter.
 */
package com.cyletix.lasting.data.quiz_answers

interface QuizAnswersLocalRepository {

    fun getUserQuizAnswers(): List<SessionQuizAnswer>

    fun setUserQuizAnswers(quizAnswers: List<SessionQuizAnswer>)

    fun updateUserQuizAnswer(quizAnswer: SessionQuizAnswer)

    fun getSessionQuizAnswers(sessionId: Long): List<SessionQuizAnswer>

    fun setSessionQuizAnswers(sessionId: Long, quizAnswers: List<SessionQuizAnswer>)

    /**
     * Nullable, unlike the list getters, so callers must handle a session with no stored shared
     * answers.
     */
    fun getSharedQuizAnswers(sessionId:Long): SessionQuizAnswers?

    fun setSharedQuizAnswers(sessionId: Long, comparisonQuizAnswers: SessionQuizAnswers)

    fun getSessionComparisonQuizAnswers(sessionId: Long): List<SharedComparisonQuizAnswer>

    fun setSessionComparisonQuizAnswers(
        sessionId: Long, comparisonQuizAnswers: List<SharedComparisonQuizAnswer>,
    )

    fun clearData()
}
