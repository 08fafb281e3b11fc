/*
 * Keeps a user's quiz answers per session in memory and keeps them in step with webservice
 * responses delivered over EventBus. Answers entered on a page go through addQuizSelections or
 * addQuizTextResponses. These record the answers in newSessionQuizes and then store a copied
 * QuizData in sessionQuizes. Readers such as getTextAnswers and getQuizSelection look in
 * newSessionQuizes first and fall back to sessionQuizes. A UserQuizResponse fills answersPerPage
 * and rebuilds sessionQuizes from the server's answers, while a QuizAnswerResponse adds to
 * answersPerPage and clears the session's newSessionQuizes entry. Pages and sessions are resolved
 * through DataController, and only the instance made by shared() or cleanUp() is registered for
 * events.
 */
package com.cyletix.lasting.legacy.controllers

import android.util.SparseArray
import com.cyletix.lasting.legacy.model.Page
import com.cyletix.lasting.legacy.model.QuizData
import com.cyletix.lasting.data.session.QuizItem
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.model.UserQuizAnswer
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.user_quiz.QuizAnswerResponse
import com.cyletix.lasting.legacy.webservice.data.user_quiz.UserQuizResponse
import com.cyletix.lasting.legacy.webservice.handlers.UserQuizHandler
import com.cyletix.lasting.v2.extensions.TAG
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class QuizController {

    /**
     * Per session id, answers entered locally. An entry is set to null, not removed, when a
     * QuizAnswerResponse carrying answers arrives for a page of that session, so get then returns
     * null for it while size() still counts it. hasQuizAnswers and getAllNotSavedPages read only
     * this map.
     */
    var newSessionQuizes = SparseArray<QuizData>()
    /**
     * Per session id, the stored answers: either a copy made by copyQuizData after each local
     * change or a QuizData rebuilt from a UserQuizResponse.
     */
    var sessionQuizes = SparseArray<QuizData>()
    /**
     * Per page id, answer entries as the server reported them; hasAnswerBeenSubmitted reads it.
     */
    var answersPerPage = SparseArray<ArrayList<UserQuizAnswer>>()

    companion object {
        lateinit var instance: QuizController

        @JvmStatic
        fun shared(): QuizController {
            // The instance is created and registered only on the first call, so later calls return
            // the same object and it is registered once.
            if (!this::instance.isInitialized) {
                instance = QuizController()
                EventBus.getDefault().register(instance)
            }

            return instance
        }
    }

    /**
     * True only when newSessionQuizes has an entry for the page's session with a non-empty
     * selection list or a non-empty text list for this page. sessionQuizes is never consulted, and
     * a missing page id or session id gives false.
     */
    fun hasQuizAnswers(page: Page): Boolean {
        val pageId = page.id
        val sessionId = page.sessionId
        var hasAnswer = false
        if (pageId != null && sessionId != null) {
            val newQuizData = newSessionQuizes.get(sessionId)
            if (newQuizData != null) {
                if (newQuizData.selectionsPerPage != null && newQuizData.selectionsPerPage.size() > 0 && newQuizData.selectionsPerPage.get(pageId) != null && newQuizData.selectionsPerPage.get(pageId).size > 0 ||
                    newQuizData.textResponsesPerPage != null && newQuizData.textResponsesPerPage.size() > 0 && newQuizData.textResponsesPerPage.get(pageId) != null && newQuizData.textResponsesPerPage.get(pageId).size > 0 ) {
                        hasAnswer = true
                }
            }

        }
        return hasAnswer
    }

    /**
     * Swaps in a fresh instance with empty maps and moves the EventBus registration to it. A
     * caller still holding the old reference keeps the old state but no longer receives events.
     */
    fun cleanUp() {
        EventBus.getDefault().unregister(this)
        instance = QuizController()
        EventBus.getDefault().register(instance)
    }

    /**
     * Passes the response and error of UserQuizHandler.getUserQuizAnswerDetails for the session
     * straight to handler and stores nothing here; a null handler drops the result.
     */
    fun getQuizAnswers(sessionId: Int, handler: WebserviceResponseHandler?) {
        UserQuizHandler.getUserQuizAnswerDetails(sessionId, object : WebserviceResponseHandler {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                handler?.handleResponse(response, error)
            }
        })

    }

    /**
     * Same as the overload above, but calls getUserQuizAnswers without a session id.
     */
    fun getQuizAnswers(handler: WebserviceResponseHandler?) {
        UserQuizHandler.getUserQuizAnswers(object : WebserviceResponseHandler {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                handler?.handleResponse(response, error)
            }
        })

    }

    /**
     * Prefers the session's newSessionQuizes entry and falls back to sessionQuizes. The size check
     * only skips the first lookup when newSessionQuizes is empty, so both branches give the same
     * result; a null entry left by removeTextAnswer also falls back.
     */
    fun getQuizDataForSessionID(sessionID: Int): QuizData? {
      return if(newSessionQuizes.size() >0) { if (newSessionQuizes.get(sessionID) != null) newSessionQuizes[sessionID] else sessionQuizes.get(sessionID)
        } else sessionQuizes.get(sessionID)
    }

    /**
     * Returns a copy of the page's text answers: the non-empty list in newSessionQuizes if there
     * is one, otherwise the non-empty list in sessionQuizes. For example, new answers [] and saved
     * ["a"] give ["a"]. Null comes back when neither has any, or when the page id or session id is
     * missing.
     */
    fun getTextAnswers(page: Page): ArrayList<String>? {
        val pageId = page.id
        val sessionId = page.sessionId

        Timber.tag(TAG()).d("getting text answers for session: [$sessionId] -> page [$pageId]")

        if (pageId != null && sessionId != null) {
            if (newSessionQuizes.get(sessionId) != null) {
                val newQuizData = newSessionQuizes[sessionId].textResponsesPerPage[pageId]
                if (newQuizData != null) {
                    if (!newQuizData.isEmpty()) {
                        return ArrayList(newQuizData)
                    }
                }
                // Reached when the session has new data but none for this page, so the saved
                // answers are still offered.
                if (sessionQuizes.get(sessionId) != null) {
                    val quizData: QuizData? = sessionQuizes[sessionId]
                    val sessionAnswers: List<String>?
                    sessionAnswers = quizData?.textResponsesPerPage?.get(pageId)
                    if (sessionAnswers != null) {
                        if (!sessionAnswers.isEmpty()) {
                            return ArrayList(sessionAnswers)
                        }
                    }
                }
            } else {

                if (sessionQuizes.get(sessionId) != null) {
                    val quizData: QuizData? = sessionQuizes[sessionId]
                    val sessionAnswers: List<String>?
                    sessionAnswers = quizData?.textResponsesPerPage?.get(pageId)
                    if (sessionAnswers != null) {
                        if (!sessionAnswers.isEmpty()) {
                            return ArrayList(sessionAnswers)
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Uses the same lookup order as getTextAnswers but returns the stored list itself rather than
     * a copy, so changes made by the caller reach the stored QuizData. A null page gives null.
     */
    fun getQuizSelection(page: Page?): ArrayList<QuizItem>? {
        if (page != null) {
            val pageId = page.id
            val sessionId = page.sessionId

            Timber.tag(TAG()).d("getting quiz selections for session: [$sessionId] -> page [$pageId]")
            if (pageId != null && sessionId != null) {

                if (newSessionQuizes.get(sessionId) != null) {
                    val newQuizData = newSessionQuizes.get(sessionId)?.selectionsPerPage
                    val newSelections = newQuizData?.get(pageId)
                    if (newSelections != null) {
                        if (!newSelections.isEmpty()) {
                            return newSelections
                        }
                    }
                    if (sessionQuizes.get(sessionId) != null) {
                        val quizData: QuizData? = sessionQuizes[sessionId]
                        val sessionSelections: ArrayList<QuizItem>?
                        sessionSelections = quizData?.selectionsPerPage?.get(pageId)
                        if (sessionSelections != null) {
                            if (!sessionSelections.isEmpty()) {
                                return sessionSelections
                            }
                        }
                    }
                } else {

                    if (sessionQuizes.get(sessionId) != null) {
                        val quizData: QuizData? = sessionQuizes[sessionId]
                        val sessionSelections: ArrayList<QuizItem>?
                        sessionSelections = quizData?.selectionsPerPage?.get(pageId)
                        if (sessionSelections != null) {
                            if (!sessionSelections.isEmpty()) {
                                return sessionSelections
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * True only for a page that is neither an intro nor a quiz result page, whose session has a
     * saved QuizData reporting hasAnswers(), and for which answersPerPage holds a non-empty list.
     * Local answers alone, without a server entry, give false.
     */
    fun hasAnswerBeenSubmitted(page: Page):Boolean {
        val pageId = page.id
        val sessionId = page.sessionId
        var hasAnswer = false

        // intro pages and quiz result aren't required to answer anything
        if (pageId != null && sessionId != null && page.type != "intro-pages" && page.type != "quiz-result-pages") {
            val q = sessionQuizes[sessionId]
            if (q != null) {
                val userAnswers = answersPerPage[pageId]
                if (q.hasAnswers() && userAnswers != null) {
                    hasAnswer = userAnswers.isNotEmpty()
                }
            }
        }
        return hasAnswer
    }

    /**
     * Records selections for the page, then refreshes the session's saved copy through
     * copyQuizData. With no saved data for the session, a new QuizData is created. Otherwise the
     * page's selections are replaced when they were absent or empty, when the count differs, or
     * when some old item is missing from the new list.
     */
    fun addQuizSelections(page:Page?, selections:ArrayList<QuizItem>) {
        if (page != null) {
            val pageId = page.id
            val sessionId = page.sessionId

            if (pageId != null && sessionId != null) {
                // This mutates the QuizData held in sessionQuizes and puts that same object into
                // newSessionQuizes. copyQuizData then stores a new copy in sessionQuizes, so the
                // two maps end up holding different objects.
                var quizData = sessionQuizes[sessionId]
                if (quizData == null) {
                    Timber.tag(TAG()).d("adding quiz selection answer for page [$pageId] with selections: [${selections.size}] -> new answer")
                    quizData = QuizData()
                    quizData.addQuizSelections(page, selections)
                    newSessionQuizes.put(sessionId, quizData)

                } else {
                    var replaceAnswer = false
                    if (quizData.selectionsPerPage[pageId] != null && quizData.selectionsPerPage[pageId].isNotEmpty()) {
                        if (quizData.selectionsPerPage[pageId] != null && quizData.selectionsPerPage[pageId].size == selections.size) {
                            // find any difference in the list of selection answers
                            replaceAnswer = quizData.selectionsPerPage[pageId].any { quizItem -> !selections.contains(quizItem) }
                            if (replaceAnswer) {
                                Timber.tag(TAG()).d("adding quiz selection answer for page [$pageId] with selections: [${selections.size}] -> new/updated answer")
                                quizData.addQuizSelections(page, selections)
                                newSessionQuizes.put(sessionId, quizData)
                            } else {
                                Timber.tag(TAG()).d("selection answers for page [$pageId] with selections: [${selections.size}] already exist -> answers are the same")
                            }

                        } else {
                            // Always true here, since the outer check already found a non-empty
                            // list; a different count, such as [A, B] followed by [A], replaces
                            // the answer.
                            if (quizData.selectionsPerPage[pageId] != null) {
                                Timber.tag(TAG()).d("new quiz selection answers for page:[$pageId] -> replace answer")
                                quizData.addQuizSelections(page, selections)
                                newSessionQuizes.put(sessionId, quizData)
                            }

                        }
                    } else {
                        Timber.tag(TAG()).d("adding quiz selection answer for page [$pageId] with selections: [${selections.size}] -> to empty answers")
                        quizData.addQuizSelections(page, selections)
                        newSessionQuizes.put(sessionId, quizData)
                    }
                }
                // Runs on every path, the unchanged case included, so sessionQuizes gets a fresh
                // copy each time.
                copyQuizData(page, quizData)
            }
        }
    }

    /**
     * Applies the same replace rules as addQuizSelections to text answers; an omitted responses
     * argument stores an empty list.
     */
    fun addQuizTextResponses(page: Page?, responses: ArrayList<String> = ArrayList()) {
        if (page != null) {
            val pageId = page.id
            val sessionId = page.sessionId

            if (pageId != null && sessionId != null) {

                var quizData = sessionQuizes[sessionId]

                if (quizData == null) {
                    Timber.tag(TAG()).d("adding quiz text answer for page [$pageId] with text answers: [${responses.size}] -> new answer")
                    quizData = QuizData()
                    quizData.addQuizTextResponses(page, responses)
                    newSessionQuizes.put(sessionId, quizData)
                }

                // Unlike in addQuizSelections, the new-data case falls through to the comparison
                // below. The list just stored matches responses, so it is logged as unchanged,
                // unless responses is empty, in which case it is stored again.
                var replaceAnswer = false

                // Compared by membership as in addQuizSelections: ["x", "y"] followed by ["y",
                // "x"] is unchanged, while ["x", "y"] followed by ["x", "z"] is replaced.
                if (quizData.textResponsesPerPage[pageId] != null && quizData.textResponsesPerPage[pageId].isNotEmpty()) {
                        if (quizData.textResponsesPerPage[pageId] != null && quizData.textResponsesPerPage[pageId].size == responses.size) {
                            // find any difference in the list of text answers
                            replaceAnswer = quizData.textResponsesPerPage[pageId].any { quizText -> !responses.contains(quizText)}

                            if (replaceAnswer) {
                                Timber.tag(TAG()).d("adding quiz text answer for page [$pageId] with text answers: [${responses.size}] -> new/updated answer")
                                quizData.addQuizTextResponses(page, responses)
                                newSessionQuizes.put(sessionId, quizData)
                            } else {
                                Timber.tag(TAG()).d("text answers for page [$pageId] with text answers: [${responses.size}] already exist -> answers are the same")
                            }

                        } else {
                            if (quizData.textResponsesPerPage[pageId] != null) {
                                Timber.tag(TAG()).d("new quiz text answer for page:[$pageId] -> replace answer")
                                quizData.addQuizTextResponses(page, responses)
                                newSessionQuizes.put(sessionId, quizData)
                            }

                    }
                } else {
                    Timber.tag(TAG()).d("adding quiz text answer for page [$pageId] with text answers: [${responses.size}] -> to empty answers")
                    quizData.addQuizTextResponses(page, responses)
                    newSessionQuizes.put(sessionId, quizData)
                }
                // As in addQuizSelections, the saved copy is refreshed on every path.
                copyQuizData(page, quizData)
            }
        }
    }

    /**
     *  copyQuizData
     *  Stores a copy of the given quiz data as the saved answers of the page's session
     */
    private fun copyQuizData(page: Page?, quizData: QuizData?) {
        // Builds a new QuizData whose per-page maps are clones of the non-empty maps in quizData,
        // leaving the others at the new object's defaults. The whole sessionQuizes entry for the
        // session is then replaced. A null argument, or a missing page id or session id, does
        // nothing.
        if (page != null && quizData != null) {
            val pageId = page.id
            val sessionId = page.sessionId

            if (pageId != null && sessionId != null) {

                Timber.tag(TAG()).d("Copying quiz data to session quiz answers for page [$pageId]")
                val data = QuizData().apply {
                    // first copy the selections
                    if (quizData.selectionsPerPage.size() > 0) {
                        selectionsPerPage = quizData.selectionsPerPage.clone()
                    }

                    // then copy the typing text answers
                    if (quizData.textResponsesPerPage.size() > 0) {
                        textResponsesPerPage = quizData.textResponsesPerPage.clone()
                    }

                    if (quizData.titlesPerPage.size()> 0) {
                        titlesPerPage = quizData.titlesPerPage.clone()
                    }
                    // finally, the series
                    if (quizData.seriesPerPage.size() > 0) {
                        seriesPerPage = quizData.seriesPerPage.clone()
                    }
                }
                sessionQuizes.put(sessionId,data)
            }
        }
    }


    // Handlers for webservice responses posted on the EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserQuizResponse) {
        // save user answers
        val answers = response.answers
        // Each answer replaces its page's list with a one-element list, so when several answers
        // name one page, only the last stays in answersPerPage. Answers with a null pageID are
        // skipped here, and a null answers list changes nothing.
        if (answers != null) {
            for (p in answers) {

                val pagesAnswers = arrayListOf<UserQuizAnswer>( p )
                val pageId = p.pageID

                if (pageId != null) {
                    answersPerPage.put(pageId, pagesAnswers)

                }
            }
            populateSessionQuizAnswers(answers)

        }
    }


    /**
     * Builds fresh QuizData per session from the response alone instead of merging into
     * sessionQuizes. Answers whose page id is null, or whose page DataController cannot find, are
     * skipped.
     */
    private fun populateSessionQuizAnswers(responseAnswers: ArrayList<UserQuizAnswer>) {
        Timber.tag(TAG()).d("populating session quiz answers from response")

        val quizDataPerSession = SparseArray<QuizData>()
        // Answers are grouped into one QuizData per session of the page each answer resolves to.
        responseAnswers.forEach { answer ->
            var page: Page? = null
            var pageId = answer.pageID

            if (pageId != null) {
                page = DataController.shared().getPage(pageId)
            }

            if (page != null) {
                pageId = page.id
                var sessId = page.sessionId
                if (pageId != null && sessId != null) {
                    // Created before the page-type check, so a session whose resolved pages are
                    // all intro or result pages still gets an empty QuizData that replaces its
                    // saved entry.
                    val quizData = quizDataPerSession[sessId] ?: QuizData().also { quizDataPerSession.put(sessId, it) }

                    // dont populate quiz data for intro or results
                    var skipPage = page.type == "intro-pages" || page.type == "quiz-result-pages"
                    if (!skipPage) {
                        // Selection values become QuizItems through page.getQuizItem, and values
                        // it cannot resolve are dropped; if none resolve, the page gets no
                        // selection entry.
                        var selections = ArrayList<QuizItem>()
                        if (answer.selections != null && !answer.selections.isEmpty()) {
                            Timber.tag(TAG()).d("page $pageId has selections [${answer.selections.size}]")

                            // get the selections responses
                            answer.selections.forEach { selection ->
                                page.getQuizItem(selection)?.let { selections.add(it) }
                            }

                            // add them to quiz data
                            if (selections.isNotEmpty()) {
                                quizData.addQuizSelections(page, selections)
                            }
                        }

                        if (answer.answers != null && !answer.answers.isEmpty()) {
                            Timber.tag(TAG()).d("page $pageId has text answers [${answer.answers.size}]")
                            quizData.addQuizTextResponses(page, answer.answers)
                        }
                    }
                }
            }
        }

        // When no page resolves, nothing is stored and any saved data stays as it was. Otherwise
        // each resolved session's saved entry is replaced wholesale, dropping pages absent from the response.
        for (i in 0 until quizDataPerSession.size()) {
            sessionQuizes.put(quizDataPerSession.keyAt(i), quizDataPerSession.valueAt(i))
        }
    }

    /**
     * Handles the server's reply to a saved answer, keyed by the page relationship id. Nothing
     * happens when relationships or attributes is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: QuizAnswerResponse) {

        if (response.data.relationships != null && response.data.attributes != null) {

            response.data.relationships?.page?.data?.id?.let { it ->
                // a new text answer so remove old text answers
                if (response.data.attributes?.answer?.isNotEmpty() == true) {

                    Timber.tag(TAG()).d("handling quiz text saved answer (response)")

                    // Clears the whole session's newSessionQuizes entry, not just this page's.
                    // Earlier answersPerPage entries for the page are kept, and the new ones are
                    // added after them.
                    removeTextAnswer(it)

                    // Each text answer becomes its own UserQuizAnswer holding that single text, so
                    // two texts give two entries for the page.
                    response.data.attributes!!.answer!!.forEach { textAnswer ->
                        var pagesAnswers = answersPerPage.get(it.toInt())

                        if (pagesAnswers == null) { pagesAnswers = ArrayList() }

                        val answer = UserQuizAnswer().apply {
                            pageID = it.toInt()
                            if (response.data.relationships!!.page!!.data!!.type == "quiz-typing-pages") {
                                answers.clear()
                                answers.add(textAnswer)
                            } else {
                                answers.add(textAnswer)
                            }
                        }

                        pagesAnswers.add(answer)

                        // append stores the same list object back under the page id;
                        // SparseArray.append behaves like put when the key is not above the
                        // current largest key.
                        answersPerPage.append(it.toInt(),pagesAnswers)
                    }
                }

                // a new selection so remove old text and selection answers
                response.data.attributes?.selections?.let { selectionList ->
                    if (selectionList.isNotEmpty()) {

                        Timber.tag(TAG()).d("handling quiz selection saved answer (response)")

                        // A present but empty text list also clears the session entry here;
                        // removeSelectionAnswer below clears the same entry in every case.
                        if (response.data.attributes?.answer?.isEmpty() == true) {
                            removeTextAnswer(it)
                        }
                        removeSelectionAnswer(it)

                        // Each selection value becomes its own UserQuizAnswer. The local pageId
                        // holds that selection value as an Int, while the entry's pageID is the
                        // page from the relationship.
                        response.data.attributes?.selections?.forEach { selectionAnswer ->
                            val pageId = selectionAnswer.toInt()

                            var pagesAnswers = answersPerPage.get(it.toInt())

                            if (pagesAnswers == null) { pagesAnswers = ArrayList() }

                            val answer = UserQuizAnswer().apply {
                                pageID = it.toInt()
                                selections.add(pageId)
                            }

                            pagesAnswers.add(answer)

                            answersPerPage.append(it.toInt(),pagesAnswers)
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks the page up through DataController and sets its session's newSessionQuizes entry to
     * null. A page that cannot be found, or that has no session id, leaves the map unchanged.
     */
    private fun removeTextAnswer(it:Long) {
        Timber.tag(TAG()).d("remove local text answer [$it]")
        val page = DataController.shared().getPage(it.toInt())
        if (page != null) {
            val sessionId = page.sessionId
            if (sessionId != null ) {
                newSessionQuizes.put(sessionId,null)

            }
        }
    }

    /**
     * Does the same as removeTextAnswer: the whole session entry is set to null.
     */
    private fun removeSelectionAnswer(it:Long) {
        Timber.tag(TAG()).d("remove local selection answer [$it]")
        val page = DataController.shared().getPage(it.toInt())
        if (page != null) {
            val sessionId = page.sessionId
            if (sessionId != null ) {
                newSessionQuizes.put(sessionId,null)
            }
        }
    }

  /**
   * Lists, in the order of session.pages, the ids of pages for which hasQuizAnswers is true,
   * meaning pages with non-empty answers in newSessionQuizes. Pages with a null id are skipped.
   * The result is null only when DataController has no such session, and an empty list when no
   * page qualifies.
   */
  fun getAllNotSavedPages(sessionId: Int): List<Int>? {

        val session: Session = DataController.shared().getSession(sessionId) ?: return null

        val answeredPages = mutableListOf<Int>()

        for (page in session.pages) {

            page.id?.let {
                if (hasQuizAnswers(page)) answeredPages.add(it)
            }
        }
        Timber.tag(TAG()).d("getting all unsaved quiz answers [${answeredPages.size}] for session $sessionId")
        return answeredPages
    }



}

/** QuizData.addQuizSelections for a page of this (legacy) model. */
private fun QuizData.addQuizSelections(page: Page?, selections: ArrayList<QuizItem>?) {
    // Stores the given list object itself, plus the page title and series id when present. A null
    // page or id stores nothing, and a null list still records the title and series.
    val id = page?.id ?: return
    if (selections != null) {
        selectionsPerPage.put(id, selections)
    }
    page.title?.let { titlesPerPage.put(id, it) }
    page.seriesId?.let { seriesPerPage.put(id, it.toLong()) }
}

/** QuizData.addQuizTextResponses for a page of this (legacy) model. */
private fun QuizData.addQuizTextResponses(page: Page, textResponses: List<String>) {
    val id = page.id ?: return
    // Stores a copy of the responses and the title, even when the title is null, but no series,
    // unlike addQuizSelections.
    textResponsesPerPage.put(id, textResponses.toList())
    titlesPerPage.put(id, page.title)
}
