/*
 * Request body listing answered quiz item ids for one coaching page; answeredAt defaults to the
 * object's construction time as an ISO-8601 instant string.
 */
package app.coaching.request

import kotlinx.datetime.Clock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveCoachingAnswersRequest2(
    @SerialName("coaching_page_id")
    val coachingPageId: Long,
    @SerialName("answered_at")
    val answeredAt: String? = Clock.System.now().toString(),
    @SerialName("coaching_quiz_item_ids")
    val coachingQuizItemIds: List<Long>?,
)
