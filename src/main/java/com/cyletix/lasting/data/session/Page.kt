/*
 * Models one page of a session within a series, with layout type, content, styling and optional
 * quiz or section children. The type decides which series image the page shows and whether its
 * answer is saved.
 */
package com.cyletix.lasting.data.session

import com.cyletix.lasting.data.common.BaseModel
import com.cyletix.lasting.data.series.Series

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
     * Declared outside the constructor, so these lists stay out of equals, hashCode and copy; they
     * are null until assigned.
     */
    var pageSections: List<PageSection>? = null
    var quizItems: List<QuizItem>? = null

    // Picks the parent series image that matches this page's layout type
    fun getPageImageUrl(parentSeries: Series): String? {
        return when (type) {
            PageType.MEDIA_PAGE -> parentSeries.fullScreenUrl
            // Selection and typing quiz pages share the form image, and a null type falls through
            // to the learning image.
            PageType.SELECTION_PAGE, PageType.QUIZ_TYPING_PAGE-> parentSeries.formSelectUrl

            else -> parentSeries.learningScreenUrl
        }
    }

    fun shouldSaveAnswer(): Boolean {
        // A null type also returns true, so only intro pages skip saving.
        return type != PageType.INTRO_PAGE
    }
}
