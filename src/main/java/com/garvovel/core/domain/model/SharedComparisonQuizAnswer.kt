/*
 * Holds one page's quiz results for a user and a partner side by side, pairing each side's
 * answers, selections and tags.
 */
package com.garvovel.core.domain.model

import app.enums.TagType
import kotlinx.serialization.Serializable

/**
 * All eight properties lack defaults, so decoding fails if any key is missing.
 */
@Serializable
data class SharedComparisonQuizAnswer(
    val pageId: Long,
    val pageTitle: String,
    val userAnswer: List<String>,
    val partnerAnswer: List<String>,
    val userSelections: List<String>,
    val partnerSelections: List<String>,
    val userTags: List<TagType>,
    val partnerTags: List<TagType>,
)
