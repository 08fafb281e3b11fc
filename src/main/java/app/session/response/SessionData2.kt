/*
 * Describes the decoded shape of a session response for kotlinx.serialization. A SessionData2
 * holds an attributes object with the session's display and media fields, and a relationships
 * object linking to its series, session type, pages and key concepts. Each relationship wraps its
 * target in a data field, holding either a single object or a list, and the target classes add
 * nothing to BaseResponse2.
 */
package app.session.response

import app.domain.response.BaseResponse2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionData2(
    val attributes: SessionAttributes?,
    val relationships: SessionRelationships?
) : BaseResponse2() {

    /**
     * Keys with hyphens map to camel-case properties through SerialName, and the other keys match
     * by name. Every property is nullable, so an explicit JSON null decodes instead of failing.
     */
    @Serializable
    data class SessionAttributes(
        @SerialName("hero-image-url")
        val heroImageUrl: String?,

        @SerialName("thumbnail-image-url")
        val thumbnailImageUrl: String?,

        val title: String?,
        val subtitle: String?,
        val description: String?,
        val position: Int?,
        val minutes: Int?,

        @SerialName("background-colors")
        val backgroundColors: String?,

        @SerialName("background-image-url")
        val backgroundImageUrl: String?,

        @SerialName("is-last-page-results")
        val isLastPageResults: Boolean?,


        @SerialName("media-url")
        val mediaUrl: String?,
        @SerialName("series-id")
        val seriesId: Long?,

        @SerialName("series-title")
        val seriesTitle: String?,

        @SerialName("research-citations")
        val researchCitations: List<String>?
    )

    /**
     * SessionPages and KeyConcepts expect a list under data, while series and session type each
     * expect one object.
     */
    @Serializable
    data class SessionRelationships(
        val series: SessionSeries?,

        @SerialName("session-type")
        val sessionType: SessionType2?,

        val pages: SessionPages?,

        @SerialName("key-concepts")
        val keyConcepts: KeyConcepts?
    ) {
        @Serializable
        data class SessionSeries(
            val data: SeriesData2?
        ) {
            @Serializable
            class SeriesData2 : BaseResponse2()

        }

        @Serializable
        data class SessionType2(
            val data: SessionTypeData?
        ) {

            @Serializable
            class SessionTypeData : BaseResponse2()

        }

        @Serializable
        data class SessionPages(
            val data: List<SessionPageData>?
        ) {
            @Serializable
            class SessionPageData : BaseResponse2()

        }

        @Serializable
        data class KeyConcepts(
            val data: List<KeyConceptData2>?
        ) {

            @Serializable
            class KeyConceptData2 : BaseResponse2()
        }
    }

}
