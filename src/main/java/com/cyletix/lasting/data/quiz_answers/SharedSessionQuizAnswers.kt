/*
 * Holds quiz answers tied to a user and a page; only id is required, and every other field
 * defaults to null.
 */
package com.cyletix.lasting.data.quiz_answers

import com.cyletix.lasting.data.common.BaseModel

data class SharedSessionQuizAnswers(
    override var id: Long,
    var quizType: QuizType? = null,
    var userId: Long? = null,
    var pageId: Long? = null,
    var answer: List<String>? = null,
    var selections: List<Long>? = null
) : BaseModel()
