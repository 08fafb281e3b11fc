package app.session.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RetrofitCalls
import app.api.ApiClient
import app.api.SessionShareApi
import app.comparison2.ComparisonGuidePreviewFragment
import app.comparison2.SessionQuizSelectionFragment
import app.api.QuizAnswerApi
import app.controller.DataController
import app.controller.QuizAnswerStore
import app.email.RetreatEmailConfirmationFragment
import app.email.RetreatFragment
import app.home3.CommonMainActivity
import app.scroll.ScrollIndicatorCallback
import app.session.remote.SessionApiService
import app.ui.base2.BaseActivity
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.session.Page
import com.cyletix.lasting.data.session.PageType
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.data.user_session.requests.UserSessionToggleRequest
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.v2.scenes.key_concepts.KeyConceptsActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.garvovel.lasting.R
import sessionbase.ResultActionList

/**
 * The session player: loads a session, shows its pages one fragment at a time, then the extra
 * (results) pages the subclass adds, and offers the result actions of the current page.
 *
 * Start: the session is loaded, then onSessionReady decides where to begin. End of the session
 * pages: onBackTargetReached runs once, and the extra pages follow.
 */
abstract class SessionBaseActivity2 : BaseActivity(), ScrollIndicatorCallback {

    /** A page after the session's own pages; showing it runs [action]. */
    class ExtraPage(val id: Int, val action: () -> Unit)

    var session: Session? = null
    var currentPage: Page? = null

    /** Index of the page on screen: session pages first, then the extra pages. -1 before the first. */
    var pageIndex = -1
    var progressIndex = 0
    var subStepCount = 0
    var visitedPageCount = 0
    var outOfOrderPagesShowing = 0
    var loadingCount = 0

    var editing = false
    var fromSeries = false
    var viewSingleResult = false
    var firstTimeCompleted = false
    var finishing = false
    var redirecting = false
    var pendingRestart = false
    var answersLocked = false
    var backDisabledOnFirstPage = false
    var location: String? = null
    var analyticsProperties: Map<String, Any?>? = null

    /** Started, in order, when the session closes (see finish in the subclass). */
    var pendingIntents = ArrayList<Intent>()
    var resultActions: ArrayList<ResultActionList.ResultAction> = ResultActionList()

    private val extraPages = ArrayList<ExtraPage>()
    private var extraPagesAdded = false
    private var endReached = false
    private var completionRequested = false
    private val visitedPages = HashSet<Int>()
    private var loading = false

    /** Whether the screen shows its content as loading; kept with the base binding's state. */
    var isLoading: Boolean
        get() = loading
        @JvmName("setLoadingState")
        set(value) {
            loading = value
            setLoading(value)
        }

    /** The data binding of the activity's content view, once set. */
    val binding: ViewDataBinding?
        get() = (findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0))?.let { DataBindingUtil.getBinding(it) }

    open val shouldLockSceneBackNavigation: Boolean
        get() = false

    abstract fun showCurrentPage()
    abstract fun onSessionReady()
    abstract fun onSessionLoaded()
    abstract fun onBackTargetReached()
    abstract fun addExtraPages()
    abstract fun completeSession()
    abstract fun attachFragmentCallbacks(fragment: Fragment?)
    abstract fun handleUnknownDeepLink(type: String?, path: String, pathSegments: List<String>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromSeries = intent.getBooleanExtra("FROM_SERIES_EXTRA", false)
        location = intent.getStringExtra("LOCATION_EXTRA")
        editing = intent.getBooleanExtra("editing", false)
        viewSingleResult = intent.getBooleanExtra("view_single_result", false)
        @Suppress("UNCHECKED_CAST")
        analyticsProperties = intent.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as? Map<String, Any?>

        val data = intent.data
        val sessionId = intent.getLongExtra("SESSION_ID_EXTRA", -1L)
        when {
            data != null -> {
                // A session link (getlasting://series/{series}/session/{id}, or the path .../session/{id}
                // the deep-link router hands on) plays that session; other shapes (notes) go to
                // handleUnknownDeepLink.
                val segments = data.pathSegments
                val at = segments.indexOf("session")
                val linked = segments.getOrNull(at + 1)?.toLongOrNull()
                if (at >= 0 && linked != null && "notes" !in segments) {
                    redirecting = true
                    fetchSession(segments.getOrNull(at - 1)?.toLongOrNull() ?: 0L, linked)
                } else {
                    handleUnknownDeepLink(data.host, data.path ?: "", data.pathSegments)
                    // A link of no known shape has nothing to play.
                    if (!redirecting) finish()
                }
            }
            sessionId > 0 -> {
                val cached = DataController.getInstance().findSessionById(sessionId)
                if (cached != null && cached.pages.isNotEmpty()) startSession(cached)
                else fetchSession(cached?.seriesId ?: 0L, sessionId)
            }
            else -> DataController.getInstance().currentSession?.let { startSession(it) } ?: finish()
        }
    }

    /** Loads session [sessionId] (of series [seriesId], 0 when unknown) from the server and starts it. */
    fun fetchSession(seriesId: Long, sessionId: Long) {
        loadingCount++
        showProgress(true)
        val handler = object : WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                loadingCount--
                hideProgress()
                redirecting = false
                if (response is SessionDetailsResponse) {
                    startSession(SessionConverter.fromResponse(response))
                    return
                }
                ErrorResponse.handleCommonErrors(this@SessionBaseActivity2, errorResponse)
                finish()
            }
        }
        RetrofitCalls.enqueue(handler, ApiClient.retrofit.create(SessionApiService::class.java).fetchSessionById(sessionId))
    }

    private fun startSession(loaded: Session) {
        session = loaded
        DataController.getInstance().currentSession = loaded
        resetPages()
        // "set_page" opens at the given page (1-based) instead of the first unanswered one.
        if (intent.action == "set_page") {
            val landing = intent.getIntExtra("set_page", 1)
            for (i in 0 until minOf(landing - 1, loaded.pages.size)) visitedPages.add(i)
        }
        // "show_results" opens straight on the results that follow the pages.
        if (intent.getStringExtra("action") == "show_results") {
            pageIndex = loaded.pages.size - 1
            endReached = true
            completionRequested = true
            goToNextPage()
            return
        }
        onSessionReady()
    }

    private fun resetPages() {
        pageIndex = -1
        progressIndex = 0
        visitedPageCount = 0
        visitedPages.clear()
        extraPages.clear()
        extraPagesAdded = false
        endReached = false
        completionRequested = false
    }

    fun addPage(page: ExtraPage) {
        extraPages.add(page)
    }

    fun addResultAction(action: ResultActionList.ResultAction) {
        resultActions.add(action)
    }

    /** The session has results to compare after its finish page: quiz questions, and a partner to compare with. */
    fun hasExtraPages(): Boolean = session?.hasQuizQuestions() == true && DataController.getInstance().currentUser?.isPaired == true

    fun hasNextPage(): Boolean =
        !extraPagesAdded || pageIndex + 1 < (session?.pages?.size ?: 0) + extraPages.size

    fun hasMoreResults(): Boolean = hasNextPage()

    /**
     * Shows the next page. Past the last session page, onBackTargetReached runs once; after that
     * the extra pages are added and shown in turn, and past the last one the activity finishes.
     */
    fun goToNextPage() {
        if (isFinishing) return
        savePageAnswers()
        val pages = session?.pages.orEmpty()
        if (pageIndex + 1 < pages.size) {
            showPageAt(pageIndex + 1)
        } else if (!endReached) {
            endReached = true
            onBackTargetReached()
        } else if (!extraPagesAdded) {
            // A first completion not requested yet (a paired user's pages end on the share) is
            // requested first; its answer goes on to the end pages.
            if (firstTimeCompleted && !completionRequested && session?.isSingleSession() == false) {
                completionRequested = true
                completeSession()
                return
            }
            extraPagesAdded = true
            addExtraPages()
        } else {
            val extraIndex = pageIndex + 1 - pages.size
            if (extraIndex < extraPages.size) {
                pageIndex++
                progressIndex++
                currentPage = null
                extraPages[extraIndex].action()
            } else {
                finish()
            }
        }
    }

    fun showNextPage() = goToNextPage()

    /**
     * Goes on from the session's last page to the end pages, once: a later call (the 5 s retry, or
     * the completion's answer after it) leaves the end page shown.
     */
    fun showEndPages() {
        if (pageIndex < (session?.pages?.size ?: 0)) goToNextPage()
    }

    fun advanceResults() = goToNextPage()

    /** Shows the first session page not yet visited; with none left the session is completed. */
    fun jumpToFirstUnansweredPage() {
        savePageAnswers()
        val pages = session?.pages.orEmpty()
        val index = pages.indices.firstOrNull { it !in visitedPages }
        if (index != null) {
            showPageAt(index)
        } else if (session?.isSingleSession() == false && !completionRequested) {
            completionRequested = true
            completeSession()
        } else {
            pageIndex = pages.size - 1
            goToNextPage()
        }
    }

    /** The answers given on the page being left are saved (user_quiz_answers); a failure is told. */
    private fun savePageAnswers() {
        val page = currentPage ?: return
        val sessionId = session?.id ?: return
        if (QuizAnswerStore.getInstance().hasQuizAnswers(page)) {
            QuizAnswerApi.saveQuizAnswer(sessionId, page.id, SaveAnswerResponseHandler(this as? SessionBaseActivity))
        }
    }

    private fun showPageAt(index: Int) {
        val page = session?.pages?.getOrNull(index) ?: return
        pageIndex = index
        progressIndex = index
        currentPage = page
        visitedPages.add(index)
        visitedPageCount++
        showCurrentPage()
        if (page.type == PageType.QUIZ_RESULTS) {
            // A results page shows the answers given on this session's pages; its footer goes on.
            showFragment(app.session.autoplay.SessionResultsFragment().apply {
                arguments = Bundle().apply {
                    putLong("SESSION_ID_EXTRA", session?.id ?: -1)
                    putLong("PAGE_ID_EXTRA", page.id)
                }
            }, true)
            return
        }
        val fragment = createFragmentForPage(page)
        if (fragment == null) {
            goToNextPage()
            return
        }
        fragment.page = page
        attachFragmentCallbacks(fragment)
        showFragment(fragment, true)
        updateHeader()
    }

    fun setCurrentPageIndex(page: Page) {
        val index = session?.pages?.indexOf(page) ?: -1
        if (index >= 0) {
            pageIndex = index
            currentPage = page
        }
    }

    /** The fragment that shows [page], by its type; null skips the page. */
    open fun createFragmentForPage(page: Page): SessionPageFragment? = when (page.type) {
        PageType.SELECTION_PAGE, PageType.SELECTED_PAGE -> SessionQuizSelectionFragment()
        PageType.QUIZ_TYPING_PAGE -> QuizTextFragment()
        PageType.MEDIA_PAGE -> _SessionAudioFragment()
        else -> KeyConceptPageFragment()
    }

    /** Marks the session seen-through from position [position] of the first series. */
    fun isFirstSeriesPage(position: Int): Boolean {
        val current = session ?: return false
        val seriesId = current.seriesId ?: return false
        return current.position == position && DataController.getInstance().findSeriesById(seriesId)?.position == 1
    }

    /** Whether this is an assessment session the user has already completed. */
    fun isSeriesAssessmentDone(): Boolean {
        val current = session ?: return false
        val seriesId = current.seriesId ?: return false
        return (current.isAssessment1() || current.isAssessment2()) &&
            DataController.getInstance().getUserSeriesById(seriesId)?.isSessionComplete(current.id) == true
    }

    fun getHeader(): Header? = findView(findViewById(android.R.id.content), Header::class.java)

    private fun <T : View> findView(view: View?, type: Class<T>): T? {
        if (view == null) return null
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findView(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    fun hideToolbar() {
        getHeader()?.visibility = View.GONE
    }

    fun configureResultsHeader() {
        val header = getHeader() ?: return
        header.visibility = View.VISIBLE
        header.resetHeader()
        header.setLightHeaderTheme(true)
    }

    /** Shows the header with the progress through the session pages. */
    fun updateHeader() {
        val header = getHeader() ?: return
        val count = session?.pages?.size ?: 0
        header.visibility = View.VISIBLE
        if (count > 0) header.setProgress((progressIndex + 1).toFloat() / count)
    }

    /** A results page scrolled: its section title and progress show in the header. */
    override fun onScrollProgress(title: String, progress: Float) {
        val header = getHeader() ?: return
        header.setTitle(title)
        header.setProgress(progress.coerceIn(0f, 1f))
    }

    /** A results fragment pushed a sub-page; back unwinds it before leaving the page. */
    fun onFragmentAdded() {
        subStepCount++
    }

    /** A results fragment is on screen again: the header shows the results style. */
    fun onFragmentShown() {
        configureResultsHeader()
    }

    /** Whether another page follows, for the results pages' next/finish button. */
    fun hasNextSession(): Boolean = hasNextPage()

    fun onFragmentAttached() {
        setLoading(false)
    }

    /** The main screen, which shows the review prompt when its flag is set. */
    fun getSessionOverlay(): CommonMainActivity? = try {
        getAppServices()
    } catch (e: RuntimeException) {
        null
    }

    fun showFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        // Results fragments report their scroll to this activity as their pages do.
        attachFragmentCallbacks(fragment)
        addFragment(fragment, addToBackStack)
    }

    fun showAlert(title: String?, message: String?) {
        if (isFinishing) return
        AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    /** A failure the session cannot go on from: the user is told, and the session closes. */
    fun showUnrecoverableError(titleRes: Int) {
        if (isFinishing) return
        AlertDialog.Builder(this).setTitle(titleRes).setMessage(R.string.error_try_again)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .show()
    }

    // Result actions

    fun onClickViewResults() {
        viewSingleResult = false
        goToNextPage()
    }

    fun onClickPrevResults() {
        val current = session ?: return
        val intent = Intent(this, PlainActivity::class.java)
        intent.putExtra("TYPE_EXTRA", "answer_details")
        intent.putExtra("SESSION_ID_EXTRA", current.id)
        startActivity(intent)
        setLoading(false)
    }

    /** Plays the session's pages again from the first. */
    fun onClickRetakeAssessmentButton() {
        if (session == null) return
        setLoading(false)
        resetPages()
        goToNextPage()
    }

    fun onClickResendResults() {
        val current = session ?: return
        val request = UserSessionToggleRequest(UserSessionToggleRequest.UserSession(true))
        SessionShareApi.toggleSessionShare(current.id, request, object : WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                if (response == null) ErrorResponse.handleCommonErrors(this@SessionBaseActivity2, errorResponse)
            }
        })
    }

    fun onClickCheckPrimer() {
        val seriesId = session?.seriesId
        setLoading(false)
        if (seriesId == null) return
        val intent = Intent(this, SeriesActivity::class.java)
        intent.putExtra("SESSION_ID_EXTRA", seriesId)
        intent.putExtra("LOCATION_EXTRA", location)
        startActivity(intent)
    }

    fun onClickContactRequestClick() {
        showFragment(RetreatEmailConfirmationFragment(), true)
    }

    fun onClickRetreatProgramConfirmation() {
        showFragment(RetreatFragment(), true)
    }

    fun onClickRequestPartner() {
        setLoading(false)
        startActivity(Intent(this, PartnerPairingActivity::class.java))
    }

    fun onClickKeyConcepts() {
        startActivity(Intent(this, KeyConceptsActivity::class.java))
    }

    fun onClickResultsToGuidesBridge() = onClickGuideListRequest(true)

    /** Closes the session onto the main screen, where the guides are listed. */
    fun onClickGuideListRequest(fromResults: Boolean) {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        pendingIntents.add(intent)
        finish()
    }

    fun openComparisonGuidePreview() {
        val current = session ?: return
        val fragment = ComparisonGuidePreviewFragment().apply {
            this.currentSession = current
            this.showFinishButton = this@SessionBaseActivity2.firstTimeCompleted
        }
        showFragment(fragment, true)
    }
}
