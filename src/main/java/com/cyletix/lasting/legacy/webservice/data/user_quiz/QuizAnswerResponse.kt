/*
 * Gson model of one stored quiz answer. Its attributes carry the quiz type, the text answers and
 * the selected ids, and its relationships point to the page the answer belongs to.
 */
package com.cyletix.lasting.legacy.webservice.data.user_quiz

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.cyletix.lasting.data.common.data.BaseResponse
import com.google.gson.annotations.SerializedName

data class QuizAnswerResponse(
        val data: QuizAnswerDataResponse
) : BaseResponse() {

    data class QuizAnswerDataResponse(
            val attributes: AttributesResponse?,
            val relationships: RelationshipsResponse?
    ) : BaseDataResponse() {

        data class AttributesResponse(
                @SerializedName("quiz-type")
                val quizType: String,
                var answer: List<String>,
                var selections: List<Int>
        )

        data class RelationshipsResponse(
                val page: Page
        ) {

            data class Page(
                    val data: PageData
            ) {

                class PageData : BaseDataResponse()

            }

        }

    }

}
