/*
 * Serializable coaching page value. Only id is required, and every other field is nullable.
 */
package com.garvovel.core.domain.model

import app.enums.CoachPageType
import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

/**
 * quizItems is the only mutable field and defaults to null, so quiz items can be attached after
 * the page is constructed.
 */
@Serializable
data class CoachPage(
    override val id: Long,
    val type: CoachPageType?,
    val coachingSessionId: Long?,
    val title: String?,
    val content: String?,
    val cta: String?,
    val position: Int?,
    val nextPageId: Long?,
    var quizItems: List<CoachQuizItem>? = null
) : BaseModel()
