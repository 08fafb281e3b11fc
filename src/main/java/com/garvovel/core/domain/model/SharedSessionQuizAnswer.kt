/*
 * Holds one stored quiz answer identified by id, with the quiz type, user, page, answer text and
 * numeric selections.
 */
package com.garvovel.core.domain.model

import app.enums.QuizType
import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

/**
 * Every property except id defaults to null, so decoded input may omit any of them.
 */
@Serializable
data class SharedSessionQuizAnswer(
    override val id: Long,
    val quizType: QuizType? = null,
    val userId: Long? = null,
    val pageId: Long? = null,
    val answer: List<String>? = null,
    val selections: List<Long>? = null,
): BaseModel()
