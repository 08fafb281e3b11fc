/*
 * Describes the shape Gson fills when it parses a session-details reply laid out in the JSON:API
 * style, with a primary session object under data and page objects under included. The session
 * carries its attributes plus relationships, and those relationships hold only lightweight
 * BaseDataResponse-based references. The full page bodies arrive separately in included.
 * SerializedName maps the hyphenated JSON keys onto camel-case properties. No logic runs here; the
 * classes only fix the expected structure.
 */
package com.cyletix.lasting.data.session.data

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.google.gson.annotations.SerializedName

/**
 * The included type resolves to the top-level SessionPages class below, not to the same-named
 * reference wrapper nested in SessionRelationships.
 */
data class SessionDetailsResponse(
    val data: SessionData?,
    val included: List<SessionPages>? = null,
) {
    data class SessionData(
        val attributes: SessionAttributes?,
        val relationships: SessionRelationships?,
    ) : BaseDataResponse() {
        /**
         * Every parameter has a default, so Kotlin emits a parameterless constructor that Gson can
         * use. A key absent from the JSON therefore keeps its default ("" or false), while a key
         * sent as explicit null still yields null.
         */
        data class SessionAttributes(
            @SerializedName("hero-image-url")
            val heroImageUrl: String? = null,
            @SerializedName("thumbnail-image-url")
            val thumbnailImageUrl: String? = null,
            val title: String? = "",
            val subtitle: String? = "",
            val description: String? = "",
            val position: Int? = null,
            val minutes: Int? = null,
            @SerializedName("background-colors")
            val backgroundColors: String? = null,
            @SerializedName("series-id")
            val seriesId: Long? = null,
            @SerializedName("series-title")
            val seriesTitle: String? = null,
            @SerializedName("background-image-url")
            val backgroundImageUrl: String? = "",
            @SerializedName("media-url")
            val mediaUrl: String? = "",
            @SerializedName("research-citations")
            val researchCitations: List<String>? = null,
            @SerializedName("is-last-page-results")
            val isLastPageResults: Boolean? = false,
        )

        /**
         * Each member wraps a data field holding either one reference or a list of references, the
         * shape JSON:API uses for relationship objects.
         */
        data class SessionRelationships(
            val series: SessionSeries,
            @SerializedName("session-type")
            val sessionType: SessionType?,
            val pages: SessionPages?,
            @SerializedName("key-concepts")
            val keyConcepts: KeyConcepts?,
        ) {
            data class SessionSeries(
                val data: SeriesData,
            ){
                /**
                 * It declares no fields of its own, so everything it holds comes from
                 * BaseDataResponse.
                 */
                class SeriesData : BaseDataResponse()
            }
            data class SessionType(
                val data: SessionTypeData,
            ){
                class SessionTypeData : BaseDataResponse()
            }
            /**
             * This is a different type from the top-level SessionPages used by included. It only
             * lists page references.
             */
            data class SessionPages(
                val data: List<SessionPageData>,
            ){
                class SessionPageData : BaseDataResponse()
            }
            data class KeyConcepts(
                val data: List<KeyConceptData>,
            ){
                class KeyConceptData : BaseDataResponse()
            }
        }
    }
    /**
     * Full page record as delivered in included, carrying the attributes and relationships that
     * the reference lists lack.
     */
    data class SessionPages(
        val attributes: SessionPageAttributes?,
        val relationships: SessionPageRelationships?,
    ): BaseDataResponse() {
        /**
         * Defaults follow the same rule as SessionAttributes but differ per field. For example, a
         * missing cta-shadow-color key leaves "", while a missing text-color key leaves null, so
         * callers must handle both empty and null.
         */
        data class SessionPageAttributes(
            @SerializedName("hero-image-url")
            val heroImageUrl: String? = null,
            @SerializedName("thumbnail-image-url")
            val thumbnailImageUrl: String? = null,
            val title: String? = "",
            val subtitle: String? = "",
            @SerializedName("session-id")
            val sessionId: Long? = null,
            val type: String? = "",
            val content: String? = "",
            @SerializedName("media-url")
            val mediaUrl: String? = "",
            val cta: String? = "",
            val position: Int? = null,
            @SerializedName("featured-question-rank")
            val featuredQuestionRank: String? = null,
            @SerializedName("background-colors")
            val backgroundColors: String? = null,
            @SerializedName("text-color")
            val textColor: String? = null,
            @SerializedName("cta-label-color")
            val ctaLabelColor: String? = null,
            @SerializedName("cta-background-color")
            val ctaBackgroundColor: String? = null,
            @SerializedName("cta-shadow-color")
            val ctaShadowColor: String? = "",
            @SerializedName("checkmark-color")
            val checkmarkColor: String? = "",
            @SerializedName("progressbar-color")
            val progressColor: String? = "",
            @SerializedName("allowed-select-number")
            val allowedSelectNumber: Int? = null,
            @SerializedName("background-image-url")
            val backgroundImageUrl: String? = "",
            @SerializedName("placeholder-text")
            val placeholderText: String? = "",
            @SerializedName("reminder-id")
            val reminderId: String? = null,
        )
        /**
         * A page links to a list of sections but to a single key concept, whereas the session
         * links to a list of key concepts.
         */
        data class SessionPageRelationships(
            @SerializedName("page-sections")
            val pageSections: PageSections?,
            @SerializedName("key-concept")
            val keyConcept: KeyConcept?,
        ) {
            data class PageSections(
                val data: List<PageSectionData>,
            ){
                class PageSectionData : BaseDataResponse()
            }
            data class KeyConcept(
                val data: KeyConceptData,
            ){
                class KeyConceptData : BaseDataResponse()
            }
        }
    }
}
