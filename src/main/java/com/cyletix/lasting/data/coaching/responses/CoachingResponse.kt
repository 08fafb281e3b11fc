/*
 * Models a coaching-session payload as nested data classes that Gson fills, with @SerializedName
 * mapping hyphenated JSON keys to camelCase properties. The top level carries one session under
 * data and a list of page objects under included. The session's relationships list its pages only
 * as base data entries with no fields of their own. Page attributes and content therefore appear
 * only in included. Each page in turn refers to its quiz items the same way.
 */
package com.cyletix.lasting.data.coaching.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.google.gson.annotations.SerializedName

data class CoachingResponse(
    val data: CoachingSession?,
    val included: List<CoachingPages>? = null
) : BaseResponse() {

    data class CoachingSession(
        val attributes: CoachingAttributes?,
        val relationships: CoachingRelationships?
    ) : BaseDataResponse() {

        /**
         * Boolean flags default to false and strings to an empty string, while the numeric ids and
         * position default to null.
         */
        data class CoachingAttributes(
            val title: String? = "",
            val position: Int? = null,
            val source: String? = "",
            @SerializedName("session-id")
            val sessionId: Long? = null,
            @SerializedName("series-id")
            val seriesId: Long? = null,
            @SerializedName("is-completed")
            val isComplete: Boolean? = false,
            @SerializedName("is-opened")
            val isOpened: Boolean? = false
        )

        data class CoachingRelationships(
            @SerializedName("coaching-pages")
            val coachingPages: CoachPage?
        ) {

            data class CoachPage(
                val data: List<CoachPageData>
            ) {
                /**
                 * Declares no fields of its own, so each page reference carries only what the base
                 * data type defines.
                 */
                class CoachPageData() : BaseDataResponse()
            }
        }
    }


    data class CoachingPages(
        val attributes: CoachingPageAttributes?,
        val relationships: CoachingPagesRelationships?
    ) : BaseDataResponse() {

        data class CoachingPageAttributes(
            @SerializedName("coaching-session-id")
            val coachingSessionId: Long? = null,
            @SerializedName("coaching-page-id")
            val coachingPageId: Long? = null,
            val type: String? = null,
            val title: String? = null,
            val content: String? = null,
            val cta: String? = null,
            val position: Int? = null,
            @SerializedName("next-page-id")
            val nextPageId: Long? = null
        )

        data class CoachingPagesRelationships(
            @SerializedName("coaching-quiz-items")
            val coachingQuizItem: CoachingQuizItems?
        ) {

            data class CoachingQuizItems(
                val data: List<CoachingQuizItemData>
            ) {
                /**
                 * Empty like CoachPageData, so each quiz-item reference exposes only base data
                 * fields.
                 */
                class CoachingQuizItemData : BaseDataResponse()
            }
        }
    }
}
