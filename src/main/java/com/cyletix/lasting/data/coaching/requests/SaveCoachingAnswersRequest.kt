/*
 * Request body recording which quiz items were chosen on one coaching page, and when they were
 * answered.
 */
package com.cyletix.lasting.data.coaching.requests

import com.google.gson.annotations.SerializedName

data class SaveCoachingAnswersRequest(
    @SerializedName("coaching_page_id") val coachingPageId: Long,
    @SerializedName("answered_at") val answeredAt: String,
    @SerializedName("coaching_quiz_item_ids") val coachingQuizItemIds: List<Long>,
)
