package com.garvovel.core.domain.model

import app.enums.QuizType2
import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * Only id is required; any other absent key decodes as null instead of failing.
 */
@Serializable
data class SharedSessionQuizAnswer(
    override val id: Long,
    val quizType: QuizType2? = null,
    val userId: Long? = null,
    val pageId: Long? = null,
    val answer: List<String>? = null,
    val selections: List<Long>? = null,
): BaseModel()
