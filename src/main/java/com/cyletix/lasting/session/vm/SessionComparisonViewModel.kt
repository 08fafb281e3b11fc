/*
 * Loads and saves page notes and the shared comparison quiz answers for one session, reporting
 * loading, errors and results to the ReactionListener given at construction. The caller sets
 * sessionId and noteText before loading or calling addNote. With sessionId null, note counts are
 * taken as 0 and quiz answers are not requested. Each request is sent through Retrofit with a
 * callback. The callback either handles the response or passes the ErrorResponse to
 * handleLegacyErrors, which turns it into one user-facing message.
 */
package com.cyletix.lasting.session.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.api.ApiCallback
import com.cyletix.lasting.legacy.webservice.handlers.BaseHandler
import app.api.ApiClient
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.notes.NoteType
import com.cyletix.lasting.data.notes.requests.AddNoteRequest
import com.cyletix.lasting.data.notes.requests.UpdateNoteRequest
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.data.quiz_answers.converter.QuizAnswersConverter
import com.cyletix.lasting.data.quiz_answers.responses.SessionComparisonQuizAnswersResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.garvovel.lasting.R
import java.util.Date
import app.controller.DataController
import app.notes.remote.NotesApi
import quiz.remote.QuizAnswersApiService

class SessionComparisonViewModel(private val mReactionListener: ReactionListener) :
    BaseViewModel() {

    var sessionId: Long? = null
    var noteText: String = ""

    interface ReactionListener {
        fun showError(message: String)
        fun showLoading(loading: Boolean)
        fun onNoteAdded(note: Note)
        fun showComparisonAnswers(answers: List<SharedComparisonQuizAnswer>)
        fun onNotesIncreased()
    }

    /**
     * A null error does nothing. Status 500 shows the no-connection text. Any other status shows
     * the server's detail, or the generic retry text when detail is null.
     */
    private fun handleLegacyErrors(errorResponse: ErrorResponse?) {
        errorResponse ?: return
        if (errorResponse.statusCode == 500) {
            mReactionListener.showError(
                MainApplication.getContext().getString(
                    R.string.no_connection_message
                )
            )
        } else errorResponse.detail?.let {
            mReactionListener.showError(it)
        } ?: run {
            mReactionListener.showError(
                MainApplication.getContext().getString(
                    R.string.error_try_again
                )
            )
        }
    }

    /**
     * This runs only if the view model is registered as an observer of a lifecycle. It loads notes
     * only; quiz answers wait for refreshComparisonData.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun loadInitial() {
        loadNotes()
    }

    /**
     * Both requests turn the loading indicator on and off by themselves, and neither waits for the
     * other.
     */
    fun refreshComparisonData() {
        loadSharedQuizAnswers()
        loadNotes()
    }

    private fun loadNotes() {
        mReactionListener.showLoading(true)
        // The session's note count is read before the request so it can be compared with the count
        // read once the reply arrives.
        val sId = sessionId
        val sessionNotesCount =
            if (sId != null) DataController.getInstance().getNotesBySessionId(sId).size else 0

        ApiClient.retrofit.create(NotesApi::class.java).getNotes().enqueue(
            BaseHandler.getDefaultCallbackNew(object : WebserviceResponseHandlerNew {
                override fun handleResponse(
                    response: BaseResponse?,
                    errorResponse: ErrorResponse?
                ) {
                    mReactionListener.showLoading(false)
                    response?.let {
                        val newNotesList = sessionId?.let { DataController.getInstance().getNotesBySessionId(it) }
                        val newNotesCount = newNotesList?.size ?: 0
                        // For example, 3 notes before the request and 4 after calls
                        // onNotesIncreased. An equal or lower count does nothing. A null sessionId
                        // gives 0 both times, so the listener is never called.
                        if (newNotesCount > sessionNotesCount) mReactionListener.onNotesIncreased()
                    } ?: run { handleLegacyErrors(errorResponse) }
                }
            })
        )
    }

    private fun loadSharedQuizAnswers() {
        // With no sessionId, nothing is requested and loading is never shown.
        sessionId?.let {
            mReactionListener.showLoading(true)
            ApiClient.retrofit.create(QuizAnswersApiService::class.java).getSessionComparisonQuizAnswers(it)
                .enqueue(BaseHandler.getDefaultCallbackNew(object : WebserviceResponseHandlerNew {
                    override fun handleResponse(
                        response: BaseResponse?,
                        errorResponse: ErrorResponse?
                    ) {
                        mReactionListener.showLoading(false)
                        response?.let {
                            val resp = response as SessionComparisonQuizAnswersResponse
                            val session = sessionId?.let { DataController.getInstance().findSessionById(it) }
                            val answers = QuizAnswersConverter.fromResponse(resp)
                            session?.let {
                                val sharedAnswers = arrayListOf<SharedComparisonQuizAnswer>()
                                val sessionPages = it.pages
                                // Answers are put in the session's page order. associateBy keys
                                // them by pageId, keeping the last answer if a pageId repeats, and
                                // the pages are then walked in order. For example, pages [7, 3]
                                // and answers for pages 3, 7 and 9 give [answer 7, answer 3]; the
                                // answer for page 9 is dropped.
                                answers.associateBy { it.pageId }.apply {
                                    sessionPages.forEach {
                                        get(it.id)?.let { answer ->
                                            sharedAnswers.add(answer)
                                        }
                                    }
                                }
                                mReactionListener.showComparisonAnswers(sharedAnswers)
                            } ?: run { mReactionListener.showComparisonAnswers(answers) }
                        } ?: run { handleLegacyErrors(errorResponse) }
                    }
                }))
        }

    }

    fun markNoteAsRead(note: Note) {
        androidx.recyclerview.widget.q_2.f(
            null,
            ApiClient.retrofit.create(NotesApi::class.java).updateNote(note.id, UpdateNoteRequest())
        )
    }

    /**
     * Only errors are handled here. A successful reply is ignored, and no loading state is shown
     * for this call.
     */
    private fun saveNote(pageId: Long, noteText: String) {
        val requestObject = AddNoteRequest(AddNoteRequest.NoteRequest(pageId, "Page", noteText, null))
        ApiClient.retrofit.create(NotesApi::class.java).addNote(requestObject)
            .enqueue(BaseHandler.getDefaultCallbackNew(object : WebserviceResponseHandlerNew {
                override fun handleResponse(
                    response: BaseResponse?,
                    errorResponse: ErrorResponse?
                ) {
                    errorResponse?.let {
                        handleLegacyErrors(it)
                    }
                }
            }))
    }

    fun addNote(pageId: Long) {
        // A blank note is dropped without a message. So is one whose session or the session's
        // series cannot be found locally.
        if (noteText.isBlank()) return
        val session = sessionId?.let { DataController.getInstance().findSessionById(it) }
        val series = session?.seriesId?.let { DataController.getInstance().findSeriesById(it) }
        if (session == null || series == null) return
        val note = Note(
            0,
            DataController.getInstance().currentUser?.id,
            noteText,
            null,
            NoteType.PAGE,
            pageId,
            Date(),
            series.id,
            session.id
        )
        // The locally built note, with id 0 and the current time, reaches the listener before the
        // save request is sent. If the save later fails, only an error message is shown; the note
        // is not withdrawn.
        mReactionListener.onNoteAdded(note)
        saveNote(pageId, noteText)
    }

}
