package com.garvovel.core.domain.model

import coaching.CoachPageType
import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * No property here has a default, unlike CoachPage.quizItems.
 */
@Serializable
data class CoachQuizItem(
    override val id: Long,
    val type: CoachPageType?,
    val title: String?,
    val coachingPageId: Long?,
    val position: Int?,
    val nextPageId: Long?
) : BaseModel()
