/*
 * Builds the request body recording answers to one coaching page: the page id, the ids of the
 * chosen quiz items in list order, and the current date as yyyy-MM-dd in the device's default
 * locale and time zone. Gson writes each field under the name given in its annotation.
 */
package com.cyletix.lasting.legacy.webservice.data.coach

import com.cyletix.lasting.legacy.model.CoachQuizItem
import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CoachAnswersRequest {

    @SerializedName("coaching_page_id")
    var coachingPageId : Int = 0

    @SerializedName("answered_at")
    var answeredAt: String? = null

    @SerializedName("coaching_quiz_item_ids")
    var coachingQuizItemIds: IntArray? = null

    companion object {
        fun make(coachingPageId: Int, answers: ArrayList<CoachQuizItem>): CoachAnswersRequest {
            val result = CoachAnswersRequest()
            result.coachingPageId = coachingPageId
            // With an empty answer list the id array stays null rather than becoming an empty
            // array.
            if (answers.isNotEmpty()) {
                val answerIds = IntArray(answers.size)
                for (index in answers.indices) {
                    answerIds[index] = answers[index].id
                }
                result.coachingQuizItemIds = answerIds
            }
            val now = Calendar.getInstance()
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            result.answeredAt = format.format(now.time)

            return result
        }
    }
}
