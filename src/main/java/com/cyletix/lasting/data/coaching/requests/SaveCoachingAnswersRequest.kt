package com.cyletix.lasting.data.coaching.requests

import serialization.JsonKey

/**
 * Holds the answers for one page, with every selected quiz item id in one list.
 */
data class SaveCoachingAnswersRequest(
    @JsonKey("coaching_page_id") val coachingPageId: Long,
    @JsonKey("answered_at") val answeredAt: String,
    @JsonKey("coaching_quiz_item_ids") val coachingQuizItemIds: List<Long>,
)
