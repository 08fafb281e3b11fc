package com.cyletix.lasting.data.session.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import xk.b_2

/**
 * Every field here is nullable, so callers must handle a session with no attributes or
 * relationships.
 */
data class SessionData(
    val attributes: SessionAttributes?,
    val relationships: SessionRelationships?
) : BaseDataResponse() {

    data class SessionAttributes(
        @b_2("hero-image-url") val heroImageUrl: String?,
        @b_2("thumbnail-image-url") val thumbnailImageUrl: String?,
        val title: String?,
        val subtitle: String?,
        val description: String?,
        val position: Int?,
        val minutes: Int?,
        @b_2("background-colors") val backgroundColors: String?,
        @b_2("background-image-url") val backgroundImageUrl: String?,
        @b_2(value = "is-last-page-results") val isLastPageResults: Boolean?,
        @b_2("media-url") val mediaUrl: String?,
        @b_2("series-id") val seriesId: Long?,
        @b_2("series-title") val seriesTitle: String?,
        @b_2("research-citations") val researchCitations: List<String>?
    )

    /**
     * Only series is non-nullable. Session type, pages and key concepts may each be absent.
     */
    data class SessionRelationships(
        val series: SessionSeries,
        @b_2("session-type") val sessionType: SessionType?,
        val pages: SessionPages?,
        @b_2(value = "key-concepts") val keyConcepts: KeyConcepts?
    ) {

        data class SessionSeries(
            val data: SeriesData
        ) {

            /**
             * Adds no fields beyond BaseDataResponse, and the other relationship entries below
             * follow the same shape.
             */
            class SeriesData : BaseDataResponse()

        }

        data class SessionType(
            val data: SessionTypeData
        ) {
            class SessionTypeData : BaseDataResponse()
        }

        /**
         * Pages and key concepts can be an empty list as well as null.
         */
        data class SessionPages(
            val data: List<SessionPageData>
        ) {
            class SessionPageData : BaseDataResponse()
        }

        data class KeyConcepts(
            val data: List<EvbeBexData>
        ) {
            class EvbeBexData : BaseDataResponse()
        }

    }
}
