/*
 * Models a coaching-session response made of resources and their relationships. data holds one
 * session, whose relationships list its pages only as references. included carries the full page
 * records. Each page lists its quiz items by reference under its own relationships. The reference
 * classes declare no fields, so anything that identifies a page or quiz item comes from
 * BaseDataResponse.
 */
package com.cyletix.lasting.data.coaching.data

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.cyletix.lasting.data.common.data.BaseResponse
import com.google.gson.annotations.SerializedName

data class CoachingResponse(
    /**
     * This coaching session data
     * It may reference the coaching pages.
     */
    val data: CoachingSession?,
    /**
     * Each coaching page referenced by the session's relationships
     */
    val included: List<CoachingPages>? = null
) : BaseResponse() {

    /**
     * The current coaching session
     */
    data class CoachingSession(
        val attributes: CoachingAttributes?,
        val relationships: CoachingRelationships?
    ) : BaseDataResponse() {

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

        /**
         * Relationships of the coaching session
         */
        data class CoachingRelationships(
            /**
             * References to the session's coaching pages
             */
            @SerializedName("coaching-pages")
            val coachingPages: CoachPage?
        ) {

            data class CoachPage(
                val data: List<CoachPageData>
            ) {

                /**
                 * Declares no fields of its own, so whatever identifies the referenced page is
                 * inherited from BaseDataResponse.
                 */
                class CoachPageData : BaseDataResponse()
            }
        }
    }

    /**
     * A coaching page included in the response
     */
    data class CoachingPages(
        val attributes: CoachingPageAttributes?,
        val relationships: CoachingPagesRelationships?
    ) : BaseDataResponse() {

        /**
         * Every field is nullable with a null default. nextPageId holds a page id and is stored
         * separately from position.
         */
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
                 * Like CoachPageData, this only references a quiz item, and any identifying fields
                 * come from BaseDataResponse.
                 */
                class CoachingQuizItemData : BaseDataResponse()
            }
        }
    }
}
