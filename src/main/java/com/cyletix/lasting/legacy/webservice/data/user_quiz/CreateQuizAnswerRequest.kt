/*
 * Builds the request body for one page's quiz answer from the selections and text responses that
 * QuizData holds per page. make returns null when the page has neither. A page with any selections
 * is sent as "Selection", with its text answers attached. A page with only text is sent as "Free
 * Form".
 */
package com.cyletix.lasting.legacy.webservice.data.user_quiz

import com.cyletix.lasting.legacy.model.QuizData
import com.google.gson.annotations.SerializedName

class CreateQuizAnswerRequest {

    @SerializedName("page_id")
    var pageId: Int? = null

    @SerializedName("quiz_type")
    var quizType: String? = null

    var answer: MutableList<String> = mutableListOf()
    var selections: MutableList<Int> = mutableListOf()

    companion object {

        fun make(data: QuizData, pageId: Int): CreateQuizAnswerRequest? {
            val selections = data.selectionsPerPage[pageId]
            val answers = data.textResponsesPerPage[pageId]
            // Either list may be missing for the page; a null list and an empty list are treated
            // alike.
            if ((!selections.isNullOrEmpty()) || (!answers.isNullOrEmpty())) {
                val request = CreateQuizAnswerRequest()
                request.pageId = pageId
                if (!selections.isNullOrEmpty()) {
                    request.quizType = "Selection"
                    request.selections.addAll(selections.map { it.id.toInt() })
                    if (!answers.isNullOrEmpty()) {
                        request.answer.addAll(answers)
                    }
                } else {
                    request.quizType = "Free Form"
                    if (!answers.isNullOrEmpty()) {
                        request.answer.addAll(answers)
                    }
                }
                return request
            }
            return null
        }

    }

}
