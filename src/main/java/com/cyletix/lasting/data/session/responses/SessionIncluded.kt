package com.cyletix.lasting.data.session.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import java.util.Date
import xk.b_2

data class SessionIncluded(
    val attributes: SessionIncludedAttributes,
    val relationships: SessionIncludedRelationships
) : BaseDataResponse() {

    /**
     * Fields without a default must always be passed, even as null. Title and placeholderText
     * default to an empty string, so an omitted value reads the same as an empty one.
     */
    data class SessionIncludedAttributes(
        @b_2("hero-image-url")
        val heroImageUrl: String? = null,

        @b_2("thumbnail-image-url")
        val thumbnailImageUrl: String? = null,

        val title: String? = "",
        val subtitle: String?,
        @b_2("icon-url")
        val iconUrl: String?,
        @b_2("allowed-select-number")
        val allowedSelectNumber: Int?,
        @b_2("session-id")
        val sessionId: Long?,
        val type: String?,
        val content: String?,
        @b_2("media-url")
        val mediaUrl: String?,
        val cta: String?,
        val position: Int?,
        @b_2("featured-question-rank")
        val featuredQuestionRank: String?,
        @b_2("background-colors")
        val backgroundColors: String?,
        @b_2("text-color")
        val textColor: String?,
        @b_2("cta-label-color")
        val ctaLabelColor: String?,
        @b_2("cta-background-color")
        val ctaBackgroundColor: String?,
        @b_2("cta-shadow-color")
        val ctaShadowColor: String?,
        @b_2("checkmark-color")
        val checkmarkColor: String?,
        @b_2("progressbar-color")
        val progressbarColor: String?,
        @b_2("background-image-url")
        val backgroundImageUrl: String?,
        @b_2("series-id")
        val seriesId: Long?,
        @b_2("allow-other-answer")
        val allowOtherAnswer: Boolean?,
        @b_2("placeholder-text")
        val placeholderText: String? = "",
        @b_2("page-id")
        val pageId: Long?,
        @b_2("reminder-id")
        val reminderId: Long? = null
    )

    /**
     * Every relationship may be null, so callers check each before use.
     */
    data class SessionIncludedRelationships(
        @b_2("page-sections") val pageSections: PageSections?,
        @b_2("key-concept") val evbeBex: EvbeBex?,
        @b_2("quiz-items") val quizItems: QuizItems?
    ) {

        data class PageSections(
            val data: List<PageSectionData>
        ) {

            class PageSectionData : BaseDataResponse()
        }

        data class EvbeBex(
            val data: EvbeBexData
        ) {

            class EvbeBexData : BaseDataResponse()
        }

        // Unlike PageSections.data, this list may be null, which is distinct from an empty list.
        data class QuizItems(
            val data: List<QuizItemData>?
        ) {

            /**
             * Page id, title, position and both dates are non-null here, unlike their nullable
             * counterparts in the attributes.
             */
            data class QuizItemData(
                @b_2("page-id")
                val pageId: Long,
                val title: String,
                val position: Int,
                @b_2("created-at")
                val createdAt: Date,
                @b_2("updated-at")
                val updatedAt: Date,
                val tag: String?,
                @b_2("user-field-value")
                val userFieldValue: String?,
                @b_2("clone-from-id")
                val cloneFromId: String?
            ) : BaseDataResponse()
        }
    }
}
