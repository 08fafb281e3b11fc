/*
 * Models one entry of a session response's included resources for JSON parsing with Gson. Each
 * @SerializedName maps a hyphenated JSON key onto a camel-case property, while unannotated
 * properties such as title or type must match their JSON key exactly. The entry pairs a flat
 * attributes object with a relationships object whose page sections, key concept and quiz items
 * wrap their own data.
 */
package com.cyletix.lasting.data.session.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import java.util.Date
import com.google.gson.annotations.SerializedName

data class SessionIncluded(
    val attributes: SessionIncludedAttributes,
    val relationships: SessionIncludedRelationships
) : BaseDataResponse() {

    /**
     * Nearly every attribute is nullable, so callers must handle absent values. Defaults such as
     * the empty title only apply when this constructor actually runs; a deserializer that skips
     * constructors leaves missing keys null.
     */
    data class SessionIncludedAttributes(
        @SerializedName("hero-image-url")
        val heroImageUrl: String? = null,

        @SerializedName("thumbnail-image-url")
        val thumbnailImageUrl: String? = null,

        val title: String? = "",
        val subtitle: String?,
        @SerializedName("icon-url")
        val iconUrl: String?,
        @SerializedName("allowed-select-number")
        val allowedSelectNumber: Int?,
        @SerializedName("session-id")
        val sessionId: Long?,
        val type: String?,
        val content: String?,
        @SerializedName("media-url")
        val mediaUrl: String?,
        val cta: String?,
        val position: Int?,
        @SerializedName("featured-question-rank")
        val featuredQuestionRank: String?,
        @SerializedName("background-colors")
        val backgroundColors: String?,
        @SerializedName("text-color")
        val textColor: String?,
        @SerializedName("cta-label-color")
        val ctaLabelColor: String?,
        @SerializedName("cta-background-color")
        val ctaBackgroundColor: String?,
        @SerializedName("cta-shadow-color")
        val ctaShadowColor: String?,
        @SerializedName("checkmark-color")
        val checkmarkColor: String?,
        @SerializedName("progressbar-color")
        val progressbarColor: String?,
        @SerializedName("background-image-url")
        val backgroundImageUrl: String?,
        @SerializedName("series-id")
        val seriesId: Long?,
        @SerializedName("allow-other-answer")
        val allowOtherAnswer: Boolean?,
        @SerializedName("placeholder-text")
        val placeholderText: String? = "",
        @SerializedName("page-id")
        val pageId: Long?,
        @SerializedName("reminder-id")
        val reminderId: Long? = null
    )

    data class SessionIncludedRelationships(
        @SerializedName("page-sections") val pageSections: PageSections?,
        @SerializedName("key-concept") val keyConcept: KeyConcept?,
        @SerializedName("quiz-items") val quizItems: QuizItems?
    ) {

        // Unlike quiz items, the data list here is declared non-null, yet Kotlin does not check
        // this when reflection fills the field.
        data class PageSections(
            val data: List<PageSectionData>
        ) {

            /**
             * Adds nothing to BaseDataResponse, so each page section carries only the fields the
             * base class defines.
             */
            class PageSectionData : BaseDataResponse()
        }

        data class KeyConcept(
            val data: KeyConceptData
        ) {

            class KeyConceptData : BaseDataResponse()
        }

        // The list is nullable, so an absent quiz-items data key and an empty list are different
        // cases for callers.
        data class QuizItems(
            val data: List<QuizItemData>?
        ) {

            /**
             * The created-at and updated-at strings must match the date format configured on the
             * Gson instance that parses this response.
             */
            data class QuizItemData(
                @SerializedName("page-id")
                val pageId: Long,
                val title: String,
                val position: Int,
                @SerializedName("created-at")
                val createdAt: Date,
                @SerializedName("updated-at")
                val updatedAt: Date,
                val tag: String?,
                @SerializedName("user-field-value")
                val userFieldValue: String?,
                @SerializedName("clone-from-id")
                val cloneFromId: String?
            ) : BaseDataResponse()
        }
    }
}
