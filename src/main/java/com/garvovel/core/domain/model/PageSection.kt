package com.garvovel.core.domain.model

import app.enums.PageType
import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

/**
 * A section of a page (strengths, weaknesses, reminders ...); pages order them by position.
 */
@Serializable
data class PageSection(
    override val id: Long,
    val type: PageType? = null,
    val pageId: Long,
    val subtitle: String,
    val position: Int,
    val content: String,
    val reminderId: Long?,
) : BaseModel()
