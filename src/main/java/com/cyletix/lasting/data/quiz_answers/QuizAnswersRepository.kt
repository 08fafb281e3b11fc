package com.cyletix.lasting.data.quiz_answers

import com.cyletix.lasting.data.quiz_answers.requests.CreateQuizAnswerRequest

interface QuizAnswersRepository {
    //User QuizAnswers
    fun fetchUserQuizAnswers(): List<SessionQuizAnswer>

    //Session Quiz Answers
    fun fetchSessionQuizAnswers(sessionId: Long): List<SessionQuizAnswer>

    /**
     * Returns the stored answer. Callers should keep its id, because equality never matches an
     * answer whose id is 0.
     */
    fun saveQuizAnswer(
        pageId: Long,
        request: CreateQuizAnswerRequest,
    ): SessionQuizAnswer

    //Session Shared Quiz Answers
    fun fetchSharedQuizAnswers(sessionId: Long): SessionQuizAnswers

    //Session Comparison Quiz Answers
    fun fetchSessionComparisonQuizAnswers(sessionId: Long): List<SharedComparisonQuizAnswer>
}
