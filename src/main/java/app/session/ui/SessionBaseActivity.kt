/*
 * Runs the end of a lesson session screen: when loading is done it records completion with the
 * server, moves the pager on and adds the closing pages. Those closing pages are the guide preview
 * and the comparison results. `onSessionLoaded` picks one of three paths: already complete, single
 * session, or series session. Each path makes its network calls and then shows or advances the
 * page. `completeSession` and `handleSessionComplete` finish a series session, and `finish` builds
 * the screens to open after this activity closes. Back presses share `pageIndex`, `currentPage`,
 * `subStepCount` and `pendingRestart` with the base class, and quiz answers are saved before the
 * page is left.
 */
package app.session.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.notes.responses.NotesListResponse
import com.cyletix.lasting.data.session.Page
import com.cyletix.lasting.data.session.PageType
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest
import com.cyletix.lasting.data.user_series.requests.CompleteUserSeriesRequest
import com.cyletix.lasting.data.user_series.responses.UserSeriesResponse
import com.cyletix.lasting.data.user_session.requests.UserSessionToggleRequest
import com.cyletix.lasting.data.user_session.responses.UnreadSessionComparisonsResponse
import com.cyletix.lasting.data.user_single.responses.UserSingleCompletedResponse
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.garvovel.lasting.R
import org.greenrobot.eventbus.EventBus
import androidx.recyclerview.widget.RetrofitCalls
import app.api.ApiClient
import app.api.UserSeriesApi
import app.api.SessionShareApi
import app.remoteconfig.RemoteConfigValues
import app.util.AppUtils
import app.ui.anim.ViewUtils as KeyboardUtils
import app.controller.DataController
import app.controller.SessionHeroImageHandler
import app.controller.QuizAnswerStore
import app.welterio.remote.UserSeriesApi as UserSeriesRemoteApi
import app.usersession.remote.UserSessionApiService
import app.usersingle.remote.UserSingleApiService
import app.session.remote.SessionApiService
import app.notes.remote.NotesApi
import app.comparison2.BaseComparisonFragment
import app.comparison2.ComparisonGuidePreviewFragment
import app.comparison2.SessionQuizSelectionFragment
import app.comparison2.SessionComparisonFragment
import java.util.Collections

/**
 * Subclasses decide when back is allowed and what happens after the first series session
 * completes. This class registers itself as the callback of its comparison fragments.
 */
abstract class SessionBaseActivity : SessionBaseActivity2() {

    // Clears the sync flag once the user series sync has answered.
    class ResetFlagHandler : WebserviceResponseHandlerNew {
        /**
         * Both arguments are ignored, so the flag is cleared on success and on error alike.
         * Because `handleSessionComplete` only starts a sync while `syncEnabled` is true, later
         * completions do not fetch again.
         */
        override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
            DataController.getInstance().syncEnabled = false
        }
    }

    /**
     * The close button goes through `onBackPressed`, so the back rules and answer saving below
     * still apply. The light theme is used only when the current page is of type `QUIZ_RESULTS`; a
     * null `currentPage` gives false.
     */
    fun setupQuizResultsHeader() {
        setLoading(true)
        val header = getHeader()
        header?.let {
            it.resetHeader()
            it.setCloseButton { onBackPressed() }
            val stateVisible = (currentPage?.type == PageType.QUIZ_RESULTS)
            it.setLightHeaderTheme(stateVisible)
        }
    }

    fun openResults() {
        // Nothing is shown unless the session exists and its series is found in `DataController`.
        // The series title is formatted into the `value_series_p_label` string to make the
        // subtitle.
        session?.let { currentSession ->
            val series = currentSession.seriesId?.let { seriesId ->
                DataController.getInstance().findSeriesById(seriesId)
            }
            series?.let { parentSeries ->
                val sessionId = currentSession.id
                val seriesTitle = getString(R.string.value_series_p_label, parentSeries.title)
                val sessionFragment = SessionComparisonFragment().apply {
                    this.sessionId = sessionId
                    this.comparisonTitle = currentSession.title
                    this.comparisonSubtitle = seriesTitle
                    this.showNotes = false
                }
                showFragment(sessionFragment)
            }
        }
    }

    /**
     * The close button is relabelled with the skip string and calls `finish()` directly, which
     * skips the back handling and goes straight to building the return intents. The progress bar
     * is hidden only when `viewSingleResult` is false.
     */
    open fun setupSkipHeader() {
        setLoading(true)
        val header = getHeader()
        header?.let {
            header.resetHeader()
            if (!viewSingleResult)
                header.hideProgressBar()
            header.closeButtonText = AppUtils.getStringRes(header, R.string.skip)
            it.setCloseButton { finish() }
            it.setLightHeaderTheme(true)
        }
    }

    fun openSessionFragment() {
        session?.let {
            // `firstTimeCompleted` is set in `onSessionLoaded` only when the session was not yet
            // complete. The finish button therefore appears only on that first completion.
            val alreadyComparado = (firstTimeCompleted)
            val io = ComparisonGuidePreviewFragment().apply {
                this.currentSession = it
                this.showFinishButton = alreadyComparado
            }
            showFragment(io, true)
        }
    }

    /**
     * The two checks are independent, so a fragment matching both types gets the same callback
     * twice. Marked final so subclasses cannot change which fragments report back here.
     */
    final override fun attachFragmentCallbacks(fragment: Fragment?) {
        if (fragment is ComparisonGuidePreviewFragment) fragment.mCallback = this
        if (fragment is BaseComparisonFragment<*>) fragment.mCallback = this
    }

    final override fun onSessionLoaded() {
        // Runs only once no loads are pending; while `loadingCount` is above zero the call does
        // nothing.
        if (loadingCount <= 0) {
            val seriesId = session?.seriesId
            val userSeries = seriesId?.let { DataController.getInstance().getUserSeriesById(it) }

            // False when there is no session, no series id, or no local user series. In each of
            // those cases the session is handled as not yet complete.
            val isComplete = session?.let {
                userSeries?.isSessionComplete(it.id)
            } ?: false

            if (!isComplete) {
                firstTimeCompleted = true
                showProgress(false)

                // A single session is marked completed on the server. The page is shown and
                // advanced whatever the result; a failure only adds the common error handling
                // first.
                if (session?.isSingleSession() == true) {
                    val sessionId = session?.id!!
                    val handler = object : WebserviceResponseHandlerNew {
                        override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                            hideProgress()
                            if (response == null) {
                                ErrorResponse.handleCommonErrors(this@SessionBaseActivity, errorResponse)
                            }
                            showCurrentPage()
                            goToNextPage()
                        }
                    }
                    RetrofitCalls.enqueue(handler, ApiClient.retrofit.create(UserSingleApiService::class.java).markUserSingleAsCompleted(sessionId))
                } else {
                    val book = session?.seriesId?.let { DataController.getInstance().findSeriesById(it) }
                    // Only for the first session (position 1) of a series the user has not added
                    // yet. The add request runs without being waited on, and only a failure is
                    // reported.
                    if (session?.position == 1 && book != null) {
                        if (DataController.getInstance().getUserSeriesById(book.id) == null) {
                            val addUserSeriesRequest = AddUserSeriesRequest(AddUserSeriesRequest.UserSeries(book.id))
                            val handler = object : WebserviceResponseHandlerNew {
                                override fun handleResponse(response: BaseResponse?, response1: ErrorResponse?) {
                                    if (response == null) {
                                        ErrorResponse.handleCommonErrors(this@SessionBaseActivity, response1)
                                    }
                                }
                            }
                            RetrofitCalls.enqueue(handler, ApiClient.retrofit.create(UserSeriesRemoteApi::class.java).addUserSeries(addUserSeriesRequest))
                        }
                    }

                    // With this flag on, the page advances after 5 s whatever the requests below
                    // return, unless they have already gone on to the end pages.
                    if (RemoteConfigValues.useRetryLogic) {
                        // A `Handler()` built with no looper argument posts to the looper of the
                        // thread that creates it.
                        val handler: Handler = Handler()
                        handler.postDelayed({ showEndPages() }, 5000L)
                    }
                    val user = DataController.getInstance().currentUser
                    // Paired users get session sharing switched on. On success the page appears
                    // after 300 ms; on failure progress is hidden and an error is shown instead of
                    // the page. Unpaired users go to `onSessionReady` after the same 300 ms.
                    if (user != null && user.isPaired) {
                        val request = UserSessionToggleRequest(UserSessionToggleRequest.UserSession(true))
                        session?.let { currentSession ->
                            SessionShareApi.toggleSessionShare(currentSession.id,
                                request,
                                object : WebserviceResponseHandlerNew {
                                    override fun handleResponse(
                                        response: BaseResponse?,
                                        errorResponse: ErrorResponse?
                                    ) {
                                        if (response != null) {
                                            Handler().postDelayed({
                                                showCurrentPage()
                                            }, 300L)
                                        } else {
                                            hideProgress()
                                            ErrorResponse.handleCommonErrors(
                                                this@SessionBaseActivity,
                                                errorResponse
                                            )
                                        }
                                    }
                                })
                        }
                    } else {
                        Handler().postDelayed({
                            onSessionReady()
                        }, 300L)
                    }
                }
            } else {
                // An already completed session makes no network calls and moves straight on to the
                // next page.
                showCurrentPage()
                goToNextPage()
            }
        }
    }

    final override fun createFragmentForPage(page: Page): SessionPageFragment? {
        // The page with this id is replaced by `SessionFinishedFragment`, and the page index is
        // set to it before the fragment is built. Every other page uses the base class factory.
        val fragment = if (page.id == 6233L) {
            setCurrentPageIndex(page)
            SessionFinishedFragment()
        } else {
           super.createFragmentForPage(page)
        }
        return fragment
    }

    /**
     * Collects activities to open after closing. If this activity is the task root, `MainActivity`
     * is queued in a cleared new task. That happens only when nothing is queued yet and neither
     * `finishing` nor `redirecting` is set. Opened from a series for a multi-session lesson, it
     * refreshes notes, queues the series journey screen and posts the series on the event bus.
     */
    final override fun finish() {
        val currentSession = session
        val series = currentSession?.seriesId?.let { DataController.getInstance().findSeriesById(it) }
        if (isTaskRoot) {
            if (pendingIntents.isEmpty() && !finishing && !redirecting) {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                pendingIntents.add(intent)
            }
        } else if (fromSeries) {
            if (currentSession != null && !currentSession.isSingleSession() && series != null) {
                RetrofitCalls.enqueue(null, ApiClient.retrofit.create(NotesApi::class.java).getNotes())
                val journeyIntent = Intent(this, PlainActivity::class.java)
                journeyIntent.putExtra("TYPE_EXTRA", "series_journey")
                pendingIntents.add(journeyIntent)
                EventBus.getDefault().post(series)
            }
        }
        if (pendingIntents.size > 0) {
            // `startActivities` shows the last array entry on top, so reversing puts the first
            // queued intent in front. Example: queued [A, B] becomes [B, A], and A ends up
            // visible.
            Collections.reverse(pendingIntents)
            startActivities(pendingIntents.toTypedArray())
        }
        super.finish()
        // `&&` binds tighter than `||`, so this reads as (`editing` and first series page) or
        // `pendingRestart`. Those cases get the left-to-right close animation; every other close
        // uses appear/slide_out.
        if (editing && isFirstSeriesPage(1) || pendingRestart) {
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
            return
        }
        overridePendingTransition(R.anim.appear, R.anim.slide_out)
    }

    final override fun handleUnknownDeepLink(type: String?, path: String, pathSegments: List<String>) {
        // Two link shapes are accepted. Five segments, e.g. [series, 12, session, 34, notes], call
        // `fetchSession(12, 34)`. With type `series`, four segments, e.g. [12, session, 34,
        // notes], give the same call. Both set `redirecting` so `finish` does not queue
        // `MainActivity`. Any other link is ignored.
        if (path.contains("series/", false) && path.contains("session/", false) && path.contains("notes", false) && pathSegments.size == 5) {
            this.redirecting = true
            fetchSession(pathSegments[1].toLong(), pathSegments[3].toLong())
            RetrofitCalls.enqueue(null, ApiClient.retrofit.create(NotesApi::class.java).getNotes())
        } else if (type == "series" && path.contains("session/", false) && path.contains("notes", false) && pathSegments.size == 4) {
            this.redirecting = true
            fetchSession(pathSegments.first().toLong(), pathSegments[2].toLong())
            RetrofitCalls.enqueue(null, ApiClient.retrofit.create(NotesApi::class.java).getNotes())
        }
    }

    final override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // When back is disabled, or blocked on the first page, the press is ignored completely.
        // Otherwise counters are adjusted first and the navigation below still runs.
        if (isBackEnabled() && (!backDisabledOnFirstPage || pageIndex > 0)) {
            // A pending sub-step consumes the counter change instead of `progressIndex` and
            // `pageIndex`.
            if (subStepCount > 0) {
                subStepCount--
            } else {
                if (progressIndex > 0) {
                    progressIndex--
                }
                if (pageIndex > 0) {
                    pageIndex--
                    val reachedFirstPage = pageIndex == 0
                    // `currentPage` is moved only after more than one visited page, never at index
                    // 0, and only inside the page list. Example: 5 pages, `pageIndex` 3 becomes 2,
                    // so `currentPage` becomes `pages[2]`.
                    if (visitedPageCount > 1 && (!isFirstSeriesPage(1) || !reachedFirstPage)) {
                        if (!session?.pages.isNullOrEmpty()) {
                            if (pageIndex < (session?.pages?.size ?: 0) && pageIndex > 0) {
                                currentPage = session?.pages?.get(pageIndex)
                            }
                        }
                    }
                }
            }
            if (!answersLocked) {
                if (fragment is BaseComparisonFragment<*>) {
                    // A comparison fragment first pops its own child back stack; the activity goes
                    // back only when there was nothing to pop.
                    if (!fragment.childFragmentManager.popBackStackImmediate()) {
                        // Leaving from the first page sets `pendingRestart`, which makes `finish`
                        // use the left-to-right animation.
                        if (pageIndex <= 0) {
                            pendingRestart = true
                        }
                        super.onBackPressed()
                    }
                } else {
                    val isTextAnswer = fragment is QuizTextFragment
                    if (!isTextAnswer && fragment !is SessionQuizSelectionFragment) {
                        if (pageIndex <= 0) {
                            pendingRestart = true
                        }
                        super.onBackPressed()
                    } else {
                        // Store the answer given so far before leaving the page.
                        if (fragment is QuizTextFragment) {
                            // A text answer is hidden from the keyboard and saved only when
                            // `updateSubmitState` reports it submittable.
                            if (fragment.updateSubmitState()) {
                                val answerEditText = fragment.binding.answerEditText
                                KeyboardUtils.hideKeyboard(answerEditText)
                                fragment.saveAnswer()
                            }
                        } else if (fragment is SessionQuizSelectionFragment) {
                            // Selections are saved whenever any answer exists. When the page
                            // allows another answer, the typed responses are saved first, or an
                            // empty list when nothing was typed.
                            if (fragment.hasAnyAnswer()) {
                                if (fragment.page?.allowOtherAnswer == true) {
                                    if (fragment.hasInputAnswer()) {
                                        val otherAnswers = fragment.inputAnswers
                                        if (otherAnswers.isNotEmpty()) {
                                            QuizAnswerStore.getInstance().saveQuizTextResponses(fragment.page, otherAnswers)
                                        } else {
                                            fragment.captureInputText()
                                            QuizAnswerStore.getInstance().saveQuizTextResponses(fragment.page, otherAnswers)
                                        }
                                    } else {
                                        QuizAnswerStore.getInstance().saveQuizTextResponses(fragment.page, emptyList())
                                    }
                                }
                                QuizAnswerStore.getInstance().saveQuizSelections(fragment.page, fragment.selectedItems)
                            }
                        }
                        // With the keyboard open, it is closed and back runs 100 ms later.
                        // `pageIndex` is read when the delayed block runs, not now.
                        val keyboardVisible = binding?.root?.let { KeyboardUtils.isKeyboardVisible(it) } ?: false
                        if (keyboardVisible) {
                            // Close the keyboard first and go back once it is gone.
                            AppUtils.hideKeyboard(fragment)
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (pageIndex <= 0) {
                                    pendingRestart = true
                                }
                                super.onBackPressed()
                            }, 100L)
                        } else {
                            if (pageIndex <= 0) {
                                pendingRestart = true
                            }
                            super.onBackPressed()
                        }
                    }
                }
            } else if (fragment !is QuizTextFragment && fragment !is SessionQuizSelectionFragment) {
                if (pageIndex <= 0) {
                    pendingRestart = true
                }
                super.onBackPressed()
            } else {
                val view = binding?.root
                if (view != null && KeyboardUtils.isKeyboardVisible(view)) {
                    AppUtils.hideKeyboard(fragment)
                    // This delayed path goes back without setting `pendingRestart`.
                    Handler(Looper.getMainLooper()).postDelayed({
                        super.onBackPressed()
                    }, 100L)
                } else {
                    if (pageIndex <= 0) {
                        pendingRestart = true
                    }
                    super.onBackPressed()
                }
            }
        }
    }

    final override fun addExtraPages() {
        // With extra pages, two are appended: the guide preview and then the results comparison.
        // Without, only the guide preview is added. The pager then moves straight onto the first
        // of them.
        if (hasExtraPages()) {
            addPage(SessionBaseActivity2.ExtraPage(7) { openSessionFragment() })
            addPage(SessionBaseActivity2.ExtraPage(8) { openResults() })
        } else {
            addPage(SessionBaseActivity2.ExtraPage(1) { openSessionFragment() })
        }
        goToNextPage()
    }

    /**
     * Requires a session with a series id and id. On success, the first series session goes to the
     * subclass hook and any other to `handleSessionComplete`.
     */
    final override fun completeSession() {
        val seriesId = session?.seriesId!!
        val sessionId = session?.id!!
        val userSeries = CompleteUserSeriesRequest.UserSeries(seriesId, sessionId)
        val request = CompleteUserSeriesRequest(userSeries)
        val handler = object : WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                hideProgress()
                if (response != null) {
                    if (isFirstSeriesPage(1)) {
                        handleFirstSessionComplete()
                    } else {
                        handleSessionComplete()
                    }
                } else if (errorResponse != null) {
                    // Step back to the last page that still exists.
                    pageIndex--
                    while (pageIndex >= (session?.pages?.size ?: 0)) {
                        pageIndex--
                    }
                    currentPage = session?.pages?.get(pageIndex)
                    // A 500 status is shown as the session's no-internet alert; every other error
                    // goes through common handling.
                    if (errorResponse.statusCode == 500) {
                        showAlert(null, getString(R.string.error_no_internet_message_session))
                    } else {
                        ErrorResponse.handleCommonErrors(this@SessionBaseActivity, errorResponse)
                    }
                }
            }
        }
        RetrofitCalls.enqueue(handler, ApiClient.retrofit.create(UserSeriesRemoteApi::class.java).completeSession(request))
    }

    fun handleSessionComplete() {
        // Analytics is sent only when the session, series and user series are all found locally.
        // `completed` reflects the local user series at that moment.
        val series = DataController.getInstance().findSeriesById(session?.seriesId!!)
        val userSeries = DataController.getInstance().getUserSeriesById(session?.seriesId!!)
        val currentSession = session
        if (currentSession != null && series != null && userSeries != null) {
            getAnalytics().trackEvent(
                "Complete Session",
                mapOf(
                    "completed" to userSeries.isSessionComplete(currentSession.id),
                    "location" to location,
                    "series_id" to series.id,
                    "series_name" to series.title,
                    "session_id" to currentSession.id,
                    "session_number" to currentSession.position
                )
            )
        }
        // Triggers a user series fetch only while the sync flag is on; `ResetFlagHandler` then
        // turns it off.
        if (DataController.getInstance().syncEnabled) {
            UserSeriesApi.fetchUserSeries(ResetFlagHandler())
        }
        val nextSessionHandler = SessionHeroImageHandler(DataController.getInstance())
        val retrofit = ApiClient.retrofit
        // Both requests are fire-and-forget. Only the next session result is handled, by
        // SessionHeroImageHandler.
        RetrofitCalls.enqueue(nextSessionHandler, retrofit.create(SessionApiService::class.java).fetchNextSession())
        RetrofitCalls.enqueue(null, retrofit.create(UserSessionApiService::class.java).getUnreadSessionComparisons())
        showCurrentPage()
        // `reviewPending` is set when `isFirstSeriesPage(5)` holds, or for the session at position
        // 3 with a known series. This happens only if an overlay exists.
        if (getSessionOverlay() != null) {
            if (isFirstSeriesPage(5)) {
                getSessionOverlay()?.reviewPending = true
            } else if (session?.position == 3 && series != null) {
                getSessionOverlay()?.reviewPending = true
            }
        }
        showEndPages()
    }

    fun setupNoCloseHeader() {
        setLoading(true)
        val header = getHeader()
        header?.let {
            it.resetHeader()
            // `INVISIBLE` keeps the button's layout space, so the header does not shift. Removing
            // the listener stops taps on the hidden view.
            it.closeButton?.visibility = View.INVISIBLE
            it.closeButton?.setOnClickListener(null)
            it.hideProgressBar()
            it.setLightHeaderTheme(true)
        }
    }

    /**
     * Gate checked first in `onBackPressed`; false makes every back press do nothing.
     */
    abstract fun isBackEnabled(): Boolean

    /**
     * Called from the `completeSession` success path when `isFirstSeriesPage(1)` holds, in place
     * of `handleSessionComplete`.
     */
    abstract fun handleFirstSessionComplete()
}
