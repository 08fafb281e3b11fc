package app.coaching.request

import util.CollectionUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answeredAt default is evaluated per instance, at construction rather than send time; quiz
 * item ids must be given.
 */
@Serializable
data class SaveCoachingAnswersRequest2(
    @SerialName("coaching_page_id")
    val coachingPageId: Long,
    @SerialName("answered_at")
    val answeredAt: String? = CollectionUtils.currentTimestamp(),
    @SerialName("coaching_quiz_item_ids")
    val coachingQuizItemIds: List<Long>?,
)
