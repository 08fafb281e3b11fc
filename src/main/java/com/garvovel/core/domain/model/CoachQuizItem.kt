/*
 * Serializable quiz item that refers to its page through coachingPageId. Only id is required.
 */
package com.garvovel.core.domain.model

import app.enums.CoachPageType
import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class CoachQuizItem(
    override val id: Long,
    val type: CoachPageType?,
    val title: String?,
    val coachingPageId: Long?,
    val position: Int?,
    val nextPageId: Long?
) : BaseModel()
