/*
 * Holds one page's display and quiz settings, picks a series image by page type and says whether
 * answers are saved.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import app.enums.PageType
import kotlinx.serialization.Serializable

@Serializable
data class Page(
    override val id: Long,
    val type: PageType? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val sessionId: Long?,
    val seriesId: Long?,
    val content: String? = null,
    val mediaUrl: String? = null,
    val cta: String? = null,
    val position: Int?,
    val gradientStartColorHex: String? = null,
    val gradientEndColorHex: String? = null,
    val backgroundImageUrl: String? = null,
    val headerImageURLString: String? = null,
    val allowedSelectNumber: Int? = null,
    val allowOtherAnswer: Boolean,
    val placeholderText: String?,
    val keyConceptID: Long?
) : BaseModel() {

    /**
     * Declared outside the constructor, so the data-class equals, hashCode, copy and toString
     * ignore it.
     */
    var pageSections: List<PageSection>? = null

    var quizItems: List<QuizItem>? = null

    /**
     * A null type, or any type not listed, falls back to the learning-screen URL.
     */
    fun getPageImageUrl(parentSeries: Series): String? {
        return when (type) {
            PageType.MEDIA_PAGE -> parentSeries.fullScreenUrl
            PageType.SELECTION_PAGE, PageType.QUIZ_TYPING_PAGE -> parentSeries.formSelectUrl
            else -> parentSeries.learningScreenUrl
        }
    }

    /**
     * A null type also returns true.
     */
    fun shouldSaveAnswer(): Boolean = type != PageType.INTRO_PAGE
}
