/*
 * Builds and sends the answer for one quiz page from the answers that QuizAnswerStore holds for a
 * session. If the store has no data for the session, or the page has neither selections nor text,
 * no request is made and the handler is never called.
 */
package app.api

import androidx.recyclerview.widget.RetrofitCalls
import app.controller.QuizAnswerStore
import com.cyletix.lasting.data.quiz_answers.QuizType
import com.cyletix.lasting.data.quiz_answers.requests.CreateQuizAnswerRequest
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import quiz.remote.QuizAnswersApiService

class QuizAnswerApi : ApiClient() {

    companion object {

        fun saveQuizAnswer(sessionId: Long, pageId: Long, handler: WebserviceResponseHandlerNew?) {
            val quizAnswersService = retrofit.create(QuizAnswersApiService::class.java)
            val mQuizAnswerStore = QuizAnswerStore.getInstance()


            val mQuizData = mQuizAnswerStore.getQuizData(sessionId)
            val requestBody = mQuizData?.let {
                // Both per-page collections are looked up with pageId converted to Int, while the
                // request carries the Long pageId.
                val quizPageSelectedItems = it.selectionsPerPage[pageId.toInt()]
                val quizTextResponses = it.textResponsesPerPage[pageId.toInt()]

                val selectionIds = ArrayList<Long>()
                val textResponses = ArrayList<String>()

                if (!quizPageSelectedItems.isNullOrEmpty() || !quizTextResponses.isNullOrEmpty()) {

                    // Selections take precedence over text: a page with items 5 and 9 selected and
                    // the text "ok" sends type SELECTION, selectionIds [5, 9] and an empty
                    // textResponses list.
                    val quizAnswerType = if (!quizPageSelectedItems.isNullOrEmpty()) {
                        selectionIds.addAll(quizPageSelectedItems.map { item -> item.id })
                        QuizType.SELECTION.value()
                    } else {
                        // Reached only when the outer check found the text responses non-empty.
                        textResponses.addAll(quizTextResponses!!)
                        QuizType.TEXT.value()
                    }

                    CreateQuizAnswerRequest(
                        CreateQuizAnswerRequest.QuizAnswer(
                            pageId,
                            quizAnswerType,
                            selectionIds,
                            textResponses
                        )
                    )
                } else {
                    null
                }
            }

            if (requestBody != null) {
                RetrofitCalls.enqueue(handler, quizAnswersService.saveQuizAnswer(pageId, requestBody))
            }
        }
    }
}
