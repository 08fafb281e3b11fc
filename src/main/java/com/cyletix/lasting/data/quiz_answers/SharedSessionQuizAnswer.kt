/*
 * Holds one user's answer to a quiz page within a shared session; every field except id may be
 * null.
 */
package com.cyletix.lasting.data.quiz_answers

import com.cyletix.lasting.data.common.BaseModel

data class SharedSessionQuizAnswer(

    override var id: Long,
    val quizType: QuizType? = null,
    val userId: Long? = null,
    val pageId: Long? = null,
    val answer: List<String>? = null,
    val selections: List<Long>? = null,

    ) : BaseModel()
