package com.cyletix.lasting.data.coaching.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.cyletix.lasting.data.common.responses.BaseResponse
import xk.b_2

/**
 * Both data and included may be null.
 */
data class CoachingResponse(
    val data: CoachingSession?,
    val included: List<CoachingPages>? = null
) : BaseResponse() {

    data class CoachingSession(
        val attributes: CoachingAttributes?,
        val relationships: CoachingRelationships?
    ) : BaseDataResponse() {

        /**
         * Every field is nullable, so a null isComplete or isOpened is distinct from the false
         * default.
         */
        data class CoachingAttributes(
            val title: String? = "",
            val position: Int? = null,
            val source: String? = "",
            @b_2("session-id")
            val sessionId: Long? = null,
            @b_2("series-id")
            val seriesId: Long? = null,
            @b_2("is-completed")
            val isComplete: Boolean? = false,
            @b_2("is-opened")
            val isOpened: Boolean? = false
        )

        data class CoachingRelationships(
            @b_2("coaching-pages")
            val coachingPages: CoachPage?
        ) {

            /**
             * The list is non-null, but coachingPages may be null, so absence shows one level up.
             */
            data class CoachPage(
                val data: List<CoachPageData>
            ) {
                /**
                 * Declares nothing beyond BaseDataResponse, so each entry carries only that base
                 * class's fields.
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
            @b_2("coaching-session-id")
            val coachingSessionId: Long? = null,
            @b_2("coaching-page-id")
            val coachingPageId: Long? = null,
            val type: String? = null,
            val title: String? = null,
            val content: String? = null,
            val cta: String? = null,
            val position: Int? = null,
            @b_2("next-page-id")
            val nextPageId: Long? = null
        )

        data class CoachingPagesRelationships(
            @b_2("coaching-quiz-items")
            val coachingQuizItem: CoachingQuizItems?
        ) {

            data class CoachingQuizItems(
                val data: List<CoachingQuizItemData>
            ) {
                class CoachingQuizItemData : BaseDataResponse()
            }
        }
    }
}
