/*
 * Describes the Gson-mapped shape of one session record: nullable attributes for display text,
 * image and media URLs, ordering, length and series, plus relationships to a series, a session
 * type, pages and key concepts. SerializedName binds hyphenated JSON keys to camel-case
 * properties, and unannotated properties match by their own name. Each relationship wraps its
 * target in a data field, whose element classes declare nothing beyond what BaseDataResponse
 * supplies.
 */
package com.cyletix.lasting.data.session.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName

data class SessionData(
    val attributes: SessionAttributes?,
    val relationships: SessionRelationships?
) : BaseDataResponse() {

    /**
     * Every attribute is nullable, so a missing key leaves its property null. backgroundColors
     * stays one raw string, and researchCitations is a plain list of strings.
     */
    data class SessionAttributes(
        @SerializedName("hero-image-url") val heroImageUrl: String?,
        @SerializedName("thumbnail-image-url") val thumbnailImageUrl: String?,
        val title: String?,
        val subtitle: String?,
        val description: String?,
        val position: Int?,
        val minutes: Int?,
        @SerializedName("background-colors") val backgroundColors: String?,
        @SerializedName("background-image-url") val backgroundImageUrl: String?,
        @SerializedName(value = "is-last-page-results") val isLastPageResults: Boolean?,
        @SerializedName("media-url") val mediaUrl: String?,
        @SerializedName("series-id") val seriesId: Long?,
        @SerializedName("series-title") val seriesTitle: String?,
        @SerializedName("research-citations") val researchCitations: List<String>?
    )

    /**
     * series is the only relationship with a non-null type, while sessionType, pages and
     * keyConcepts may be null.
     */
    data class SessionRelationships(
        val series: SessionSeries,
        @SerializedName("session-type") val sessionType: SessionType?,
        val pages: SessionPages?,
        @SerializedName(value = "key-concepts") val keyConcepts: KeyConcepts?
    ) {

        data class SessionSeries(
            val data: SeriesData
        ) {

            class SeriesData : BaseDataResponse()

        }

        data class SessionType(
            val data: SessionTypeData
        ) {
            class SessionTypeData : BaseDataResponse()
        }

        /**
         * Pages and key concepts hold lists, but series and session type each hold a single entry.
         */
        data class SessionPages(
            val data: List<SessionPageData>
        ) {
            class SessionPageData : BaseDataResponse()
        }

        data class KeyConcepts(
            val data: List<KeyConceptData>
        ) {
            class KeyConceptData : BaseDataResponse()
        }

    }
}
