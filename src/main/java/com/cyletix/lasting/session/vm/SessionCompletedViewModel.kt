/*
 * Runs the screen shown after a session is finished, pulling the user's progress, series, quiz
 * answers, notes and next session from the server and pushing the results to a ReactionListener.
 * On start, each missing piece is fetched with its own asynchronous request, and the callbacks
 * store results in the fields and usually call populateView, which rebuilds the whole view from
 * those fields. Because the callbacks can arrive in any order, populateView draws whatever is
 * known at that moment and skips the parts that are still missing. User actions (share, unshare,
 * start next session, partner notifications, comparison answers) follow the same pattern. Each
 * action sends a request, updates shared state on success and repopulates, while server errors go
 * through handleLegacyErrors.
 */
package com.cyletix.lasting.session.vm

import app.notes.isUnreadNote
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.q_2

import app.api.ApiCallback
import com.cyletix.lasting.legacy.webservice.handlers.BaseHandler
import app.api.ApiClient
import app.api.SessionShareApi
import app.api.UserSeriesApi
import app.controller.DataController
import app.controller.QuizAnswerStore
import logging.Logger
import app.notes.remote.NotesApi
import quiz.remote.QuizAnswersApiService
import app.session.remote.SessionApiService
import userremote.UserApiService
import app.usersession.remote.UserSessionApiService
import app.util.AppUtils

import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.data.quiz_answers.converter.QuizAnswersConverter
import com.cyletix.lasting.data.quiz_answers.responses.SessionComparisonQuizAnswersResponse
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.data.user.converter.UserConverter
import com.cyletix.lasting.data.user.requests.UpdatePartnerNotificationRequest
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.converter.UserSeriesConverter
import com.cyletix.lasting.data.user_series.responses.UserSeriesListResponse
import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.converter.UserSessionConverter
import com.cyletix.lasting.data.user_session.requests.UserSessionSeenRequest
import com.cyletix.lasting.data.user_session.requests.UserSessionToggleRequest
import com.cyletix.lasting.data.user_session.responses.UserSessionResponse
import com.cyletix.lasting.legacy.model.QuizData
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R

// ──────────────────────────────────────────────
// Main ViewModel
// ──────────────────────────────────────────────

class SessionCompletedViewModel(
    session: Session? = null,
    private val mReactionListener: ReactionListener,
) : BaseViewModel() {

    // region Reaction Listener

    interface ReactionListener {
        /**
         * The view side of the screen: every UI change made by this view model goes through these
         * callbacks.
         */
        fun setPartnerPromptVisible(visible: Boolean)
        fun showSessionHeader(session: Session)
        fun showNextSession(session: Session)
        /**
         * Only called once both the current user and the matching user series are known;
         * userSession may still be null here.
         */
        fun showSessionDetails(user: User, session: Session, userSession: UserSession?, userSeries: UserSeries, isRead: Boolean)
        fun setLoading(loading: Boolean)
        fun showError(detail: String?)
        /**
         * This method and showAssessment2Answers are alternatives, chosen by whether the session
         * is the first assessment.
         */
        fun showAssessment1Answers(sessionId: Long, quizAnswers: ArrayList<SharedComparisonQuizAnswer>)
        fun showResearchCitations(session: Session, citations: List<String>)
        fun showAssessment2Answers(sessionId: Long, quizAnswers: ArrayList<SharedComparisonQuizAnswer>)
        /**
         * Called at the end of every populateView pass, after all other view callbacks of that
         * pass.
         */
        fun onViewPopulated()
        fun showUser(user: User?)
        fun openSession(session: Session?)
        fun setAssessment2Visible(visible: Boolean)
    }

    // endregion

    // region Fields

    var session: Session? = session
    /**
     * Set only from the next-session response, and kept null when the server answers 404.
     */
    var nextSession: Session? = null
        private set

    /**
     * Replaced by the user-session fetch, the share toggles and the seen mark; a 404 error clears
     * its shared flag in place.
     */
    internal var userSession: UserSession? = null
    /**
     * The user's series entry whose seriesId matches the current session's series, or null if none
     * matched.
     */
    private var userSeries: UserSeries? = null
    /**
     * Mirrors the QuizAnswerStore entry for the current session after each quiz-answer lookup or
     * fetch.
     */
    private var data: QuizData? = null

    // endregion

    // region Lifecycle

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onViewModelStart() {
        // The header is shown at once from the session passed in, before any request returns.
        session?.let { mReactionListener.showSessionHeader(it) }
        // The requests below run concurrently, so their callbacks may arrive in any order and
        // populateView must cope with partial data.
        loadData()
        loadSessionComparisons()
        loadUserNextSession()
        loadNotes()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onViewModelResume() {
        // Resume redraws from the cached fields and the DataController without any network call.
        populateView()
    }

    // endregion

    // region Data Loading

    private fun loadData() {
        // Fields survive across ON_START events, so a second start only fetches what is still
        // missing, for example only the series if the user session is already loaded.
        val existingUserSession = userSession
        val existingUserSeries = userSeries
        val existingQuizData = session?.let { QuizAnswerStore.getInstance().getQuizData(it.id) }

        // If there is no session, the user-session and quiz-answer loaders return early and only
        // the series is still fetched.
        if (existingUserSession == null) loadUserSession()
        if (existingUserSeries == null) loadUserSeries()
        if (existingQuizData == null) loadQuizAnswers()
    }

    private fun loadNotes() {
        val session = session ?: return
        // Counted before the request so the callback can tell whether the fetch added notes for
        // this session.
        val notesCount = DataController.getInstance().getNotesBySessionId(session.id).size

        mReactionListener.setLoading(true)

        ApiClient.retrofit.create(NotesApi::class.java)
            .getNotes()
            .enqueue(BaseHandler.getDefaultCallbackNew(object : WebserviceResponseHandlerNew {
                override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                    mReactionListener.setLoading(false)

                    if (response != null) {
                        val updatedCount = DataController.getInstance().getNotesBySessionId(session.id).size
                        // Redraws only when the count grew, for example 2 notes before and 3
                        // after; an unchanged or smaller count leaves the view as it is.
                        if (updatedCount > notesCount) populateView()
                    } else if (errorResponse != null) {
                        handleLegacyErrors(errorResponse)
                    }
                }
            }))
    }

    private fun loadQuizAnswers() {
        val session = session ?: return
        val existingData = QuizAnswerStore.getInstance().getQuizData(session.id)
        data = existingData

        // A null collection counts as not empty: if selectionsPerPage is null, selectionsEmpty is
        // false and the method returns without fetching.
        if (existingData != null) {
            // Stored answers are only re-fetched when both collections are present and empty
            val selectionsEmpty = existingData.selectionsPerPage?.let { AppUtils.sparseArrayToList(it).isEmpty() } == true
            if (!selectionsEmpty) return
            val textResponsesEmpty = data?.textResponsesPerPage?.let { AppUtils.sparseArrayToList(it).isEmpty() } == true
            if (!textResponsesEmpty) return
        }

        mReactionListener.setLoading(true)

        val quizAnswerStore = QuizAnswerStore.getInstance()
        QuizAnswerStore.fetchSessionQuizAnswers(session.id) { response, errorResponse ->
            mReactionListener.setLoading(false)
            if (response != null) {
                // On success the data is read back from the store rather than from the response
                // object.
                data = QuizAnswerStore.getInstance().getQuizData(session.id)
            } else {
                handleLegacyErrors(errorResponse)
            }
        }
    }

    private fun loadUserSeries() {
        mReactionListener.setLoading(true)

        UserSeriesApi.fetchUserSeries { response, errorResponse ->
            mReactionListener.setLoading(false)
            // A response of any other type, including null, is passed to handleLegacyErrors.
            if (response is UserSeriesListResponse) {
                val session = session
                if (session != null) {
                    val resolved = UserSeriesConverter.fromResponse(response)
                    // If no entry matches, userSeries becomes null and populateView skips the
                    // session details.
                    userSeries = resolved.firstOrNull { it.seriesId == session.seriesId }
                    populateView()
                }
            } else {
                handleLegacyErrors(errorResponse)
            }
        }
    }

    private fun loadUserNextSession() {
        mReactionListener.setLoading(true)

        ApiClient.retrofit.create(SessionApiService::class.java).fetchNextSession()
            .enqueue(BaseHandler.getDefaultCallbackNew(object : WebserviceResponseHandlerNew {
                override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                    mReactionListener.setLoading(false)

                    // Only a SessionDetailsResponse is shown; any other successful response type
                    // is dropped.
                    if (response != null) {
                        if (response is SessionDetailsResponse) {
                            nextSession = SessionConverter.fromResponse(response)
                            nextSession?.let { mReactionListener.showNextSession(it) }
                        } else if (errorResponse?.statusCode == 404) {
                            Logger.e("There is no next session to show")
                        }
                    } else if (errorResponse?.statusCode == 404) {
                        Logger.e("There is no next session to show")
                    } else {
                        handleLegacyErrors(errorResponse)
                    }
                }
            }))
    }

    private fun loadUserSession() {
        val session = session ?: return
        mReactionListener.setLoading(true)

        val sessionId = session.id

        // The response is cast directly to UserSessionResponse. Errors are not reported to the
        // view, but populateView still runs so the rest of the screen is drawn.
        ApiClient.retrofit.create(UserSessionApiService::class.java).getUserSession(sessionId).enqueue(BaseHandler.getDefaultCallbackNew(object : WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                mReactionListener.setLoading(false)
                if (response != null) {
                    userSession = UserSessionConverter.fromResponse(response as UserSessionResponse)
                    // Comparisons are reloaded once the user session is known, in addition to the
                    // load made at start.
                    loadSessionComparisons()
                }
                populateView()
            }
        }))
    }

    internal fun loadSessionComparisons() {
        // The same request is issued from start, refresh and after each successful change to the
        // user session.
        q_2.f(null, ApiClient.retrofit.create(UserSessionApiService::class.java).getUnreadSessionComparisons())
    }

    // endregion

    // region Session Actions

    fun startNextSession(session: Session) {
        mReactionListener.setLoading(true)

        // The user session is checked first so that an already started session is opened without
        // marking it started a second time.
        ApiClient.retrofit.create(UserSessionApiService::class.java).getUserSession(session.id).enqueue(BaseHandler.getDefaultCallbackNew(object : WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                if (response != null) {
                    val existingSession = UserSessionConverter.fromResponse(response as UserSessionResponse)
                    // A non-null startAt means the session was started before, so it is opened
                    // directly.
                    if (existingSession?.startAt != null) {
                        mReactionListener.setLoading(false)
                        mReactionListener.openSession(session)
                    } else {
                        markUserSessionAsStarted(session)
                    }
                } else {
                    // A failed lookup also falls through to marking the session as started. The
                    // loading flag is then cleared in that request's callback.
                    markUserSessionAsStarted(session)
                }
            }
        }))
    }

    private fun markUserSessionAsStarted(nextSession: Session) {
        val nextSessionId = nextSession.id

        // The next session opens only after the server confirms the start; on failure the error is
        // shown and nothing opens.
        ApiClient.retrofit.create(UserSessionApiService::class.java).markUserSessionAsStarted(nextSessionId).enqueue(BaseHandler.getDefaultCallbackNew(object : WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                mReactionListener.setLoading(false)
                if (response != null) {
                    mReactionListener.openSession(nextSession)
                } else {
                    handleLegacyErrors(errorResponse)
                }
            }
        }))
    }

    fun shareSession() {
        val session = session ?: return
        mReactionListener.setLoading(true)

        // A body of true turns partner sharing on; unShareSession sends false to the same
        // endpoint.
        SessionShareApi.toggleSessionShare(session.id, UserSessionToggleRequest(UserSessionToggleRequest.UserSession(true)),
            object : WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                mReactionListener.setLoading(false)

                if (response != null) {
                    val currentSession = this@SessionCompletedViewModel.session
                    if (currentSession != null) {
                        val series = currentSession.seriesId?.let { DataController.getInstance().findSeriesById(it) }
                        // The analytics event is sent only after the server accepts the change;
                        // the series fields are null if the series is not cached.
                        analyticsTracker.trackEvent("Allow Partner", listOf("series_id" to series?.id,
                            "series_name" to series?.title, "session_id" to currentSession.id,
                            "session_number" to currentSession.position).toMap())
                    }
                    userSession = UserSessionConverter.fromResponse(response as UserSessionResponse)
                    populateView()
                    // Sharing changes what the partner can compare, so comparisons are reloaded;
                    // unsharing does not reload them.
                    loadSessionComparisons()
                } else {
                    handleLegacyErrors(errorResponse)
                    // The view is redrawn even on failure, so the share toggle goes back to the
                    // unchanged userSession.
                    populateView()
                }
            }
        })
    }

    fun unShareSession() {
        val session = session ?: return
        mReactionListener.setLoading(true)

        // Mirrors shareSession with false. On success it updates userSession and redraws but does
        // not reload comparisons.
        SessionShareApi.toggleSessionShare(session.id, UserSessionToggleRequest(UserSessionToggleRequest.UserSession(false)),
            object : WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                mReactionListener.setLoading(false)

                if (response != null) {
                    val currentSession = this@SessionCompletedViewModel.session
                    if (currentSession != null) {
                        val series = currentSession.seriesId?.let { DataController.getInstance().findSeriesById(it) }
                        analyticsTracker.trackEvent("Disallow Partner", listOf("series_id" to series?.id,
                            "series_name" to series?.title, "session_id" to currentSession.id,
                            "session_number" to currentSession.position).toMap())
                    }
                    userSession = UserSessionConverter.fromResponse(response as UserSessionResponse)
                    populateView()
                } else {
                    handleLegacyErrors(errorResponse)
                    populateView()
                }
            }
        })
    }

    fun updatePartnerNotifications(enable: Boolean) {
        val user = DataController.getInstance().currentUser ?: return
        // The enable value is sent for the first two flags, while the message flag keeps the
        // user's current setting.
        val allowMessages = user.allowPartnerMessageNotifications

        mReactionListener.setLoading(true)

        ApiClient.retrofit.create(UserApiService::class.java)
            .updatePartnerNotifications(user.id, UpdatePartnerNotificationRequest(UpdatePartnerNotificationRequest.UserUpdate(enable, enable, allowMessages)))
            .enqueue(BaseHandler.getDefaultCallbackNew(object : WebserviceResponseHandlerNew {
                override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                    mReactionListener.setLoading(false)

                    if (response != null) {
                        if (response is UserResponse) {
                            // The server's user is merged into the DataController, so populateView
                            // picks it up through currentUser.
                            DataController.getInstance().mergeUser(UserConverter.fromResponse(response))
                            populateView()
                        }
                    } else {
                        // This path shows the detail directly instead of using handleLegacyErrors,
                        // so a 404 or 500 gets no special handling here.
                        mReactionListener.showError(errorResponse?.detail)
                    }
                }
            }))
    }

    fun fetchUserProfile() {
        q_2.f(null, ApiClient.retrofit.create(UserApiService::class.java).fetchUserProfile())
    }

    // endregion

    // region Quiz Answers

    fun loadSharedQuizAnswers() {
        val session = session ?: return
        mReactionListener.setLoading(true)

        // The loading flag stays on until one of the branches below has decided what to show.
        ApiClient.retrofit.create(QuizAnswersApiService::class.java).getSessionComparisonQuizAnswers(session.id).enqueue(BaseHandler.getDefaultCallbackNew(object : WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                if (response != null) {
                    val series = session.seriesId?.let { DataController.getInstance().findSeriesById(it) }
                    // Comparison analytics are tracked only if the session's series is cached.
                    series?.let { trackSessionComparison(it) }

                    val quizAnswers = QuizAnswersConverter.fromResponse(response as SessionComparisonQuizAnswersResponse)

                    if (quizAnswers != null && quizAnswers.isNotEmpty()) {
                        val sharedQuizAnswers = ArrayList<SharedComparisonQuizAnswer>()
                        val pages = session.pages
                        // If two answers share a pageId, the later one wins. The list follows the
                        // session's page order, and pages without an answer are skipped.
                        val answersMap = quizAnswers.associateBy { it.pageId }

                        // For example, pages p1, p2, p3 with answers for p3 and p1 give the list
                        // [p1, p3].
                        pages.forEach { page ->
                            answersMap[page.id]?.let { sharedQuizAnswers.add(it) }
                        }

                        // The seen mark is sent without waiting: the answers below are shown
                        // before it returns, and a failure is ignored.
                        if (DataController.getInstance().hasAnsweredQuiz(session.id)) {
                            ApiClient.retrofit.create(UserSessionApiService::class.java)
                                .markUserSessionSeen(session.id, UserSessionSeenRequest(UserSessionSeenRequest.UserSession(true)))
                                .enqueue(BaseHandler.getDefaultCallbackNew(object : WebserviceResponseHandlerNew {
                                    override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                                        if (response != null) {
                                            userSession = UserSessionConverter.fromResponse(response as UserSessionResponse)
                                            populateView()
                                            loadSessionComparisons()
                                        }
                                    }
                                }))

                            // The session is dropped from the cache straight away, keyed by its id
                            // narrowed to Int.
                            DataController.getInstance().sessions.remove(session.id.toInt())
                        }

                        if (session.isAssessment1()) {
                            mReactionListener.setLoading(false)
                            mReactionListener.showAssessment1Answers(session.id, sharedQuizAnswers)
                        } else {
                            mReactionListener.setLoading(false)
                            mReactionListener.showAssessment2Answers(session.id, sharedQuizAnswers)
                        }
                    } else {
                        mReactionListener.setLoading(false)
                        // A null or empty converted list ends here with an error message.
                        mReactionListener.showError("There seems to be no quiz answers available for the comparison! Reach out to us at ${MainApplication.getAppContext().getString(R.string.help_email)}.")
                    }
                } else {
                    mReactionListener.setLoading(false)
                    handleLegacyErrors(errorResponse)
                }
            }
        }))
    }

    // endregion

    // region Refresh

    fun refresh() {
        // Unlike loadData, refresh fetches every source again without checking the cache; quiz
        // answers are not fetched again.
        loadUserSession()
        loadSessionComparisons()
        loadUserSeries()
        loadUserNextSession()
        loadNotes()
    }

    fun refreshUserViews() {
        // Redraws from current state only, with no requests.
        populateView()
    }

    // endregion

    // region View Population

    internal fun populateView() {
        // With no session nothing is drawn, including onViewPopulated.
        val session = session ?: return

        val user = DataController.getInstance().currentUser
        val userSession = userSession
        val userSeries = userSeries
        // The same quiz-answered check decides in loadSharedQuizAnswers whether the seen mark is
        // sent.
        val isRead = DataController.getInstance().hasAnsweredQuiz(session.id)

        mReactionListener.showSessionHeader(session)
        mReactionListener.setAssessment2Visible(session.isAssessment2())
        mReactionListener.showResearchCitations(session, session.researchCitations)

        // Session details wait for both the user and the series, while the header and citations
        // above are always shown.
        if (user != null && userSeries != null) {
            mReactionListener.showSessionDetails(user, session, userSession, userSeries, isRead)
        }

        if (user != null) {
            mReactionListener.showUser(user)
            // The partner prompt is shown only to users who are not paired.
            mReactionListener.setPartnerPromptVisible(!user.isPaired)
        }

        mReactionListener.onViewPopulated()
    }

    // endregion

    // region Analytics

    private fun trackSessionComparison(series: Series) {
        val session = session ?: return
        val user = DataController.getInstance().currentUser
        val notes = DataController.getInstance().getNotesBySessionId(session.id)

        // An empty notes list gives 0 without reading the user; otherwise only the notes that
        // isUnreadNote flags for the current user's id are counted.
        val notesSize = if (notes.isEmpty()) {
            0
        } else {
            val userId = user?.id!!
            notes.filter { isUnreadNote(userId, it) }.size
        }

        val isRead = DataController.getInstance().hasAnsweredQuiz(session.id)

        analyticsTracker.trackEvent("Compare Session", listOf(
            "is_read" to isRead,
            "unread_notes" to notesSize,
            "series_id" to series.id,
            "series_name" to series.title,
            "session_id" to session.id,
            "session_number" to session.position).toMap())
    }

    // endregion

    // region Error Handling

    private fun handleLegacyErrors(errorResponse: ErrorResponse?) {
        // A null error, as from a request that failed without an error body, is ignored.
        if (errorResponse != null) {
            when (errorResponse.statusCode) {
                // A 404 shows no message and only marks the loaded user session as not shared.
                404 -> userSession?.shared = false
                // A 500 is shown as the no-connection message.
                500 -> mReactionListener.showError(MainApplication.getAppContext().getString(R.string.no_connection_message))
                else -> {
                    // Any other status shows the server's detail, or a generic retry message when
                    // there is none.
                    if (errorResponse.detail != null) {
                        mReactionListener.showError(errorResponse.detail)
                    } else {
                        mReactionListener.showError(MainApplication.getAppContext().getString(R.string.error_try_again))
                    }
                }
            }
        }
    }

    // endregion
}
