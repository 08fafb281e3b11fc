/*
 * Keeps quiz answers for each session in memory, in two SparseArrays keyed by session id.
 * pendingSelections holds the QuizData that the save methods changed, and savedAnswers holds
 * snapshot copies. Each save reads the saved QuizData and compares the old and new answers for the
 * page. On a change it updates that QuizData and marks it pending, then rewrites the saved
 * snapshot through copyQuizDataToSession. Readers look in pending first and fall back to saved.
 * The single instance is registered with the default EventBus, so answer responses fill
 * sessionAnswersByPage, and list responses also replace saved session data.
 */
package app.controller

import android.util.SparseArray
import android.util.SparseLongArray
import quiz.remote.QuizAnswersApiService
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswer
import com.cyletix.lasting.data.quiz_answers.converter.QuizAnswersConverter
import com.cyletix.lasting.data.quiz_answers.responses.QuizAnswerResponse
import com.cyletix.lasting.data.quiz_answers.responses.QuizAnswersResponse
import com.cyletix.lasting.data.session.Page
import com.cyletix.lasting.data.session.PageType
import com.cyletix.lasting.data.session.QuizItem
import com.cyletix.lasting.legacy.model.QuizData
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import java.util.ArrayList
import logging.Logger2
import androidx.recyclerview.widget.RetrofitCalls
import app.api.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.AppUtils

class QuizAnswerStore {

    /**
     * Holds, per session id, the QuizData a save method last changed. getQuizData and
     * getTextResponses read it before savedAnswers, and hasQuizAnswers reads only this map.
     */
    val pendingSelections = SparseArray<QuizData>() //[sessionId]
    /**
     * Snapshot per session id, written by copyQuizDataToSession and populateSessionQuizAnswers.
     * The save methods start from this entry, not from the pending one.
     */
    val savedAnswers = SparseArray<QuizData>() //[sessionId]

    companion object InstanceHolder {
        // The JvmName renames the property getter so that it does not clash on the JVM with
        // getInstance() below. This property may still be null.
        @get:JvmName("getInstanceOrNull") var instance: QuizAnswerStore? = null
        // Creates the instance on the first call and registers it with the default EventBus so its
        // @Subscribe handlers receive events. Any exception from registering is swallowed, and the
        // instance is still returned.
        fun getInstance(): QuizAnswerStore {
            if (instance == null) {
                instance = QuizAnswerStore()
                try {
                    val eventBus = EventBus.getDefault()
                    if (!eventBus.isRegistered(instance)) {
                        eventBus.register(instance)
                    }
                } catch (ignored: Exception) {
                }
            }
            return instance!!
        }

        fun fetchSessionQuizAnswers(sessionId: Long,
                                    wrhn: WebserviceResponseHandlerNew?) {
            // The wrapper lets callers pass a null handler. When a handler is given, the response
            // and error are forwarded to it unchanged.
            val webserviceResponseHandlerNew = object : WebserviceResponseHandlerNew {
                override fun handleResponse(baseResponse: BaseResponse?, errorResponse: ErrorResponse?) {
                    wrhn?.handleResponse(baseResponse, errorResponse)
                }
            }
            // Requests the given session's answers through the Retrofit service and hands the
            // call, together with the wrapper, to RetrofitCalls.enqueue.
            RetrofitCalls.enqueue(webserviceResponseHandlerNew, ApiClient.retrofit.create(QuizAnswersApiService::class.java).getSessionQuizAnswers(sessionId))
        }

        fun saveEmptyTextResponses(quizAnswerStore: QuizAnswerStore, page: Page?) {
            // Stores an empty response list for the page, so it takes the same comparison and
            // snapshot path as any other text answer.
            quizAnswerStore.saveQuizTextResponses(page, ArrayList()) //Save empty text quiz responses
        }
    }

    fun saveQuizSelections(page: Page?, selections: ArrayList<QuizItem>) {
        if (page == null) return

        // SparseArray keys are Int, so the Long ids are narrowed with toInt(). A null page or a
        // missing session id returns before either map is touched.
        val pageId = page.id.toInt()
        val sessionId = page.sessionId?.toInt() ?: return

        var quizData = savedAnswers[sessionId]

        // There is no saved QuizData for the session, so a fresh one is built from the selections
        // and marked pending.
        if (quizData == null) {
            Logger2.tree.tag(AppUtils.getClassNameOf(this))
            Logger2.tree.log("adding quiz selection answer for page [" + pageId + "] with selections: [" + selections.size + "] -> new answer")
            quizData = QuizData()
            quizData.addQuizSelections(page, selections)
            pendingSelections.put(sessionId, quizData)
        } else {
            // An absent or empty saved list for this page is filled directly. The saved QuizData
            // object itself is changed and also put into pendingSelections, so both maps point at
            // it until copyQuizDataToSession replaces the saved entry.
            if (quizData.selectionsPerPage[pageId] == null || quizData.selectionsPerPage[pageId].isEmpty()) {
                Logger2.tree.tag(AppUtils.getClassNameOf(this))
                Logger2.tree.log("adding quiz selection answer for page [" + pageId + "] with selections: [" + selections.size + "] -> to empty answers")
                quizData.addQuizSelections(page, selections)
                pendingSelections.put(sessionId, quizData)
            } else if (quizData.selectionsPerPage[pageId] == null) {
                if (quizData.selectionsPerPage[pageId] != null) {
                    Logger2.tree.tag(AppUtils.getClassNameOf(this))
                    Logger2.tree.log("new quiz selection answers for page:[$pageId] -> replace answer")
                    quizData.addQuizSelections(page, selections)
                    pendingSelections.put(sessionId, quizData)
                }
            } else if (quizData.selectionsPerPage[pageId].size != selections.size) {
                if (quizData.selectionsPerPage[pageId] != null) {
                    Logger2.tree.tag(AppUtils.getClassNameOf(this))
                    Logger2.tree.log("new quiz selection answers for page:[$pageId] -> replace answer")
                    quizData.addQuizSelections(page, selections)
                    pendingSelections.put(sessionId, quizData)
                }
            } else {
                // With the same count, the flag becomes true if any saved item is missing from the
                // new list. Saved [a, b] against new [a, c] is an update, while [a, b] against [b,
                // a] is treated as unchanged.
                var allQuizItemsDoNotContainOldQuizItems = false
                for (quizItem in quizData.selectionsPerPage[pageId]) {
                    if (!selections.contains(quizItem)) allQuizItemsDoNotContainOldQuizItems = true
                }
                if (allQuizItemsDoNotContainOldQuizItems) {
                    Logger2.tree.tag(AppUtils.getClassNameOf(this))
                    Logger2.tree.log("adding quiz selection answer for page [" + pageId + "] with selections: [" + selections.size + "] -> new/updated answer")
                    quizData.addQuizSelections(page, selections)
                    pendingSelections.put(sessionId, quizData)
                } else {
                    // Unchanged answers skip the pending update, but the snapshot is still
                    // rewritten below.
                    Logger2.tree.tag(AppUtils.getClassNameOf(this))
                    Logger2.tree.log("selection answers for page [" + pageId + "] with selections: [" + selections.size + "] already exist -> answers are the same")
                }
            }
        }
        // Runs on every path past the null checks and replaces the saved entry with a fresh copy
        // of quizData.
        copyQuizDataToSession(page, quizData)
    }

    fun saveQuizTextResponses(page: Page?, responses: List<String>) {
        if (page == null) return

        val pageId = page.id.toInt()
        val sessionId = page.sessionId?.toInt() ?: return

        var quizData = savedAnswers[sessionId]

        // Unlike the selections path, this new QuizData also falls through to the comparison
        // below.
        if (quizData == null) {
            Logger2.tree.tag(AppUtils.getClassNameOf(this))
            Logger2.tree.log("adding quiz text answer for page [" + pageId + "] with text answers: [" + responses.size + "] -> new answer")
            quizData = QuizData()
            quizData.addQuizTextResponses(page, responses)
            pendingSelections.put(sessionId, quizData)
        }

        if (quizData.textResponsesPerPage[pageId] == null || quizData.textResponsesPerPage[pageId].isEmpty()) {
            Logger2.tree.tag(AppUtils.getClassNameOf(this))
            Logger2.tree.log("adding quiz text answer for page [" + pageId + "] with text answers: [" + responses.size + "] -> to empty answers")
            quizData.addQuizTextResponses(page, responses)
            pendingSelections.put(sessionId, quizData)
        } else if (quizData.textResponsesPerPage[pageId] == null) {
            if (quizData.textResponsesPerPage[pageId] != null) {
                Logger2.tree.tag(AppUtils.getClassNameOf(this))
                Logger2.tree.log("new quiz text answer for page:[$pageId] -> replace answer")
                quizData.addQuizTextResponses(page, responses)
                pendingSelections.put(sessionId, quizData)
            }
        } else if (quizData.textResponsesPerPage[pageId].size != responses.size) {
            if (quizData.textResponsesPerPage[pageId] != null) {
                Logger2.tree.tag(AppUtils.getClassNameOf(this))
                Logger2.tree.log("new quiz text answer for page:[$pageId] -> replace answer")
                quizData.addQuizTextResponses(page, responses)
                pendingSelections.put(sessionId, quizData)
            }
        } else {
            // This is the same membership check as for selections. Saved ["a","b"] against new
            // ["a","c"] updates the page, while a reordered list of equal strings is left as it
            // is.
            var allQuizItemsDoNotContainOldQuizItems = false
            for (textResponse in quizData.textResponsesPerPage[pageId]) {
                if (!responses.contains(textResponse)) allQuizItemsDoNotContainOldQuizItems = true
            }
            if (allQuizItemsDoNotContainOldQuizItems) {
                Logger2.tree.tag(AppUtils.getClassNameOf(this))
                Logger2.tree.log("adding quiz text answer for page [" + pageId + "] with text answers: [" + responses.size + "] -> new/updated answer")
                quizData.addQuizTextResponses(page, responses)
                pendingSelections.put(sessionId, quizData)
            } else {
                Logger2.tree.tag(AppUtils.getClassNameOf(this))
                Logger2.tree.log("text answers for page [" + pageId + "] with text answers: [" + responses.size + "] already exist -> answers are the same")
            }
        }
        copyQuizDataToSession(page, quizData)
    }

    fun copyQuizDataToSession(page: Page?, quizData: QuizData?) {
        if (page == null) return

        val pageId = page.id
        val sessionId = page.sessionId?.toInt() ?: return

        Logger2.tree.tag(AppUtils.getClassNameOf(this))
        Logger2.tree.log("Copying quiz data to session quiz answers for page [$pageId]")

        // Builds a separate QuizData so that later puts into the source object's per-page
        // SparseArrays do not show up in the saved snapshot. Only non-empty arrays are cloned;
        // empty ones keep the defaults of a new QuizData.
        val sessionQuizAnswer = QuizData()

        // quizData must not be null, because the !! throws on a null argument.
        if (quizData!!.selectionsPerPage.size() > 0) {
            sessionQuizAnswer.selectionsPerPage = quizData.selectionsPerPage.clone() as SparseArray<ArrayList<QuizItem>>
        }

        if (quizData.textResponsesPerPage.size() > 0) {
            sessionQuizAnswer.textResponsesPerPage = quizData.textResponsesPerPage.clone() as SparseArray<List<String>>
        }
        if (quizData.titlesPerPage.size() > 0) {
            sessionQuizAnswer.titlesPerPage = quizData.titlesPerPage.clone() as SparseArray<String>
        }
        if (quizData.seriesPerPage.size() > 0) {
            sessionQuizAnswer.seriesPerPage = quizData.seriesPerPage.clone() as SparseLongArray
        }
        // Overwrites the session's saved entry; pendingSelections is left as it is.
        savedAnswers.put(sessionId, sessionQuizAnswer)
    }

    fun getQuizData(sessionId: Long): QuizData? {
        var quizData: QuizData? = null

        // Pending wins over saved for the same session. The size check only skips the pending
        // lookup when nothing is pending. Session 5 with entries in both maps returns the pending
        // one, and a session in neither map returns null.
        if (pendingSelections.size() != 0) {
            if (pendingSelections[sessionId.toInt()] != null) {
                quizData = pendingSelections[sessionId.toInt()]
            } else if (savedAnswers[sessionId.toInt()] != null) {
                quizData = savedAnswers[sessionId.toInt()]
            }
        } else if (savedAnswers[sessionId.toInt()] != null) {
            quizData = savedAnswers[sessionId.toInt()]
        }

        return quizData
    }

    fun getTextResponses(page: Page): List<String>? {
        val pageId = page.id.toInt()
        val sessionId = page.sessionId?.toInt()

        Logger2.tree.tag(AppUtils.getClassNameOf(this))
        Logger2.tree.log("getting text answers for session: [$sessionId] -> page [$pageId]")

        var textResponses: List<String>? = null

        if (sessionId != null) {
            if (pendingSelections[sessionId] != null) {
                textResponses = pendingSelections[sessionId].textResponsesPerPage[pageId]
                // An empty pending list counts as no answer and falls back to the saved list for
                // the page. An empty saved list also yields null, so callers never receive an
                // empty list.
                if (textResponses == null || textResponses.isEmpty()) {
                    textResponses = null
                    if (savedAnswers[sessionId] != null) {
                        val quizData = savedAnswers[sessionId]
                        textResponses = quizData.textResponsesPerPage[pageId]
                        if (textResponses == null || textResponses.isEmpty()) {
                            textResponses = null
                        }
                    }
                }
            } else if (savedAnswers[sessionId] != null) {
                val quizData = savedAnswers[sessionId]
                textResponses = quizData.textResponsesPerPage[pageId]
                if (textResponses == null || textResponses.isEmpty()) {
                    textResponses = null
                }
            }
        }
        return textResponses
    }

    fun hasQuizAnswers(page: Page): Boolean {
        val pageId = page.id.toInt()
        val sessionId = page.sessionId?.toInt()

        // Only pendingSelections is checked, so answers held only in savedAnswers, such as those
        // loaded from a response, give false. The result is true when either the selections or the
        // text list for the page has at least one entry.
        if (sessionId != null) {
            val quizData = pendingSelections[sessionId]
            val selectedResponsesPerPage = quizData?.selectionsPerPage
            val textResponsesPerPage = quizData?.textResponsesPerPage

            return (selectedResponsesPerPage != null && selectedResponsesPerPage.size() > 0 && selectedResponsesPerPage[pageId] != null && selectedResponsesPerPage[pageId].size > 0) ||
                    textResponsesPerPage != null && textResponsesPerPage.size() > 0 && textResponsesPerPage[pageId] != null && textResponsesPerPage[pageId].size > 0

        }
        return false
    }

    /**
     * Raw answers from responses, keyed by page id and kept apart from the per-session QuizData.
     * Both onSuccessResponse handlers fill it.
     */
    val sessionAnswersByPage = SparseArray<List<SessionQuizAnswer>>() // [pageId]

    fun populateSessionQuizAnswers(sessionQuizAnswers: List<SessionQuizAnswer>) {

        Logger2.tree.tag(AppUtils.getClassNameOf(this))
        Logger2.tree.log("populating session quiz answers from response")

        // Answers are grouped into one QuizData per session of the page each answer resolves to.
        val newSaveQuizData = HashMap<Long, QuizData>()

        for (sessionQuizAnswer in sessionQuizAnswers) {
            // Each answer's page is looked up through DataController. Answers whose page is
            // unknown or has no session id are dropped.
            val page = DataController.getInstance().findPageById(sessionQuizAnswer.pageId)

            if (page != null) {
                val pageId = page.id
                val pageSessionId = page.sessionId
                if (pageSessionId != null) {
                    // The entry is created before the page type check. A session whose answers all
                    // sit on intro or results pages still gets an empty QuizData, which later
                    // replaces its saved entry.
                    val sessionQuizData = newSaveQuizData.getOrPut(pageSessionId) { QuizData() }

                    if (page.type != PageType.INTRO_PAGE && page.type != PageType.QUIZ_RESULTS) {
                        val quizItems = ArrayList<QuizItem>()
                        if (sessionQuizAnswer.selections.isNotEmpty()) {
                            Logger2.tree.tag(AppUtils.getClassNameOf(this))
                            Logger2.tree.log("page $pageId has selections [${sessionQuizAnswer.selections.size}]")
                            for (selectionId in sessionQuizAnswer.selections) {
                                // Selection ids are matched against the page's quiz items by id,
                                // and ids with no match are dropped. If none match, no selections
                                // are added for the page.
                                val quizItem = page.quizItems?.find { it.id == selectionId.toLong() }
                                if (quizItem != null){
                                    quizItems.add(quizItem)
                                }
                            }
                        }
                        if (quizItems.isNotEmpty()){
                            sessionQuizData.addQuizSelections(page, quizItems)
                        }
                        if (sessionQuizAnswer.answers.isNotEmpty()) {
                            Logger2.tree.tag(AppUtils.getClassNameOf(this))
                            Logger2.tree.log("page $pageId has text answers [${sessionQuizAnswer.answers.size}]")
                            sessionQuizData.addQuizTextResponses(page, sessionQuizAnswer.answers.toList())
                        }

                    }
                }
            }
        }
        // Overwrites any saved entry for each session instead of merging with it.
        newSaveQuizData.forEach { (sessionId, quizData) -> savedAnswers.put(sessionId.toInt(), quizData) }
    }

    /**
     * Each page's list is replaced with a one-item list. For two answers with the same page id,
     * only the later one stays in sessionAnswersByPage, but every answer still goes to
     * populateSessionQuizAnswers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: QuizAnswersResponse) {

        val sessionQuizAnswers = QuizAnswersConverter.fromResponse(response)

        // Populate individual page answers
        for (sessionQuizAnswer in sessionQuizAnswers) {
            val quizAnswers: MutableList<SessionQuizAnswer> = ArrayList()
            quizAnswers.add(sessionQuizAnswer)
            sessionAnswersByPage.put(sessionQuizAnswer.pageId.toInt(), quizAnswers)
        }

        populateSessionQuizAnswers(sessionQuizAnswers)
    }

    /**
     * Copies the page's current list, or starts an empty one, adds the answer at the end and
     * stores the list back. append replaces an existing key, so a page holding [a] ends with [a,
     * b]. The two answer maps are left unchanged here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: QuizAnswerResponse) {
        val sessionQuizAnswer = QuizAnswersConverter.fromResponse(response)

        val quizAnswers = sessionAnswersByPage[sessionQuizAnswer.pageId.toInt()]
        val updatedQuizAnswers: MutableList<SessionQuizAnswer> = if (quizAnswers != null) {
            quizAnswers.toMutableList()
        } else {
            null
        } ?: ArrayList()
        updatedQuizAnswers.add(sessionQuizAnswer)
        sessionAnswersByPage.append(sessionQuizAnswer.pageId.toInt(), updatedQuizAnswers)
    }
}
