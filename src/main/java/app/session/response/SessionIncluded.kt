/*
 * Describes one entry of a session response's included data as kotlinx.serialization models.
 * SessionIncluded pairs a flat attributes object with an optional relationships object, which
 * holds page sections, a key concept and quiz items, each wrapped under a data key. Decoding runs
 * top-down through the generated serializers. @SerialName maps the kebab-case JSON keys to
 * properties and gives each class its own serial name. The types share no state.
 */
package app.session.response

import app.domain.response.BaseResponse2
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * relationships is nullable but has no default, so under a default Json configuration its key must
 * be present, though its value may be null.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.session.responses.SessionIncluded")
data class SessionIncluded(
    val attributes: SessionIncludedAttributes,
    val relationships: SessionIncludedRelationships?
) : BaseResponse2() {
    /**
     * Only heroImageUrl, thumbnailImageUrl, title, placeholderText and reminderId have defaults
     * and may be left out of the input. Under a default configuration every other property is
     * nullable yet still required as a key. A default applies only when the key is absent: for
     * {"title": null} title stays null, while a missing title key gives an empty string.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.session.responses.SessionIncluded.SessionIncludedAttributes")
    data class SessionIncludedAttributes(
        @SerialName("hero-image-url")
        val heroImageUrl: String? = null,
        @SerialName("thumbnail-image-url")
        val thumbnailImageUrl: String? = null,
        val title: String? = "",
        val subtitle: String?,
        @SerialName("icon-url")
        val iconUrl: String?,
        @SerialName("allowed-select-number")
        val allowedSelectNumber: Int?,
        @SerialName("session-id")
        val sessionId: Long?,
        val type: String?,
        val content: String?,
        @SerialName("media-url")
        val mediaUrl: String?,
        val cta: String?,
        val position: Int?,
        @SerialName("featured-question-rank")
        val featuredQuestionRank: String?,
        @SerialName("background-colors")
        val backgroundColors: String?,
        @SerialName("text-color")
        val textColor: String?,
        @SerialName("cta-label-color")
        val ctaLabelColor: String?,
        @SerialName("cta-background-color")
        val ctaBackgroundColor: String?,
        @SerialName("cta-shadow-color")
        val ctaShadowColor: String?,
        @SerialName("checkmark-color")
        val checkmarkColor: String?,
        @SerialName("progressbar-color")
        val progressbarColor: String?,
        @SerialName("background-image-url")
        val backgroundImageUrl: String?,
        @SerialName("series-id")
        val seriesId: Long?,
        @SerialName("allow-other-answer")
        val allowOtherAnswer: Boolean?,
        @SerialName("placeholder-text")
        val placeholderText: String? = "",
        @SerialName("page-id")
        val pageId: Long?,
        @SerialName("reminder-id")
        val reminderId: Long? = null
    )

    /**
     * Each relation wraps its payload in a data key, as a list for page sections and quiz items
     * and as a single object for the key concept. All three keys must be present but may be null.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.session.responses.SessionIncluded.SessionIncludedRelationships")
    data class SessionIncludedRelationships(
        @SerialName("page-sections")
        val pageSections: PageSections?,
        @SerialName("key-concept")
        val keyConcept: KeyConcept?,
        @SerialName("quiz-items")
        val quizItems: QuizItems?
    ) {
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.session.responses.SessionIncluded.SessionIncludedRelationships.PageSections")
        data class PageSections(
            val data: List<PageSectionData>?
        ) {
            /**
             * Declares no properties of its own, so anything it decodes comes from BaseResponse2.
             */
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.session.responses.SessionIncluded.SessionIncludedRelationships.PageSections.PageSectionData")
            class PageSectionData : BaseResponse2()
        }

        // The serial names of this class and its nested data class use a segment that differs from
        // the Kotlin class name. Anything matching by serial name must use the annotated value,
        // not KeyConcept.
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.session.responses.SessionIncluded.SessionIncludedRelationships.EvbeBex")
        data class KeyConcept(
            val data: KeyConceptData?
        ) {
            /**
             * Like PageSectionData, it declares no properties of its own and relies on
             * BaseResponse2.
             */
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.session.responses.SessionIncluded.SessionIncludedRelationships.EvbeBex.EvbeBexData")
            class KeyConceptData : BaseResponse2()
        }

        // data may be null. If any single item fails decoding, the whole list fails rather than
        // skipping that item.
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.session.responses.SessionIncluded.SessionIncludedRelationships.QuizItems")
        data class QuizItems(
            val data: List<QuizItemData>?
        ) {
            /**
             * pageId, title, position and both timestamps have no defaults and are non-null, so a
             * missing key or a null value fails decoding of the whole item. The timestamps are
             * read through InstantIso8601Serializer, not a default serializer.
             */
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.session.responses.SessionIncluded.SessionIncludedRelationships.QuizItems.QuizItemData")
            data class QuizItemData(
                @SerialName("page-id")
                val pageId: Long,
                val title: String,
                val position: Int,
                @SerialName("created-at")
                @Serializable(InstantIso8601Serializer::class)
                val createdAt: Instant,
                @SerialName("updated-at")
                @Serializable(InstantIso8601Serializer::class)
                val updatedAt: Instant,
                val tag: String?,
                @SerialName("user-field-value")
                val userFieldValue: String?,
                @SerialName("clone-from-id")
                val cloneFromId: String?
            ) : BaseResponse2()
        }
    }
}
