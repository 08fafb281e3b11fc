/*
 * Shows the results of comparing compareSession with the assessment session of its series. It
 * first resolves that primary session, then loads quiz data for both sessions, then renders a
 * summary card supplied by a subclass and one comparison card. Loading runs as a chain:
 * onBindingCreated, loadSessionQuizData, loadCompareQuizData, loadQuizAnswers, then
 * renderComparison. Each step reads QuizAnswerStore first and fetches only when the cached data is
 * missing or empty. The session and QuizData fields are shared state that the chain fills in
 * order. A failed session or quiz fetch runs the common error handling and backs out of the
 * screen.
 */
package app.comparison2

import app.databinding.SwipeRefreshBinding
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import app.answers.ComparisonAnswersView
import app.api.ApiCallback
import app.api.ApiClient
import app.api.SessionApi
import app.controller.DataController
import app.controller.QuizAnswerStore
import app.controller.ResponseHandlerWrapper
import util.TextFormatter
import app.util.AppUtils
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.data.quiz_answers.TagType
import com.cyletix.lasting.data.quiz_answers.responses.QuizAnswersResponse
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.legacy.model.QuizData
import com.cyletix.lasting.legacy.model.SessionAnswers
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import quiz.remote.QuizAnswersApiService
import session.cell.ComparisonAnswersCell

abstract class ComparisonResultsFragment : BaseComparisonFragment<SwipeRefreshBinding>(), ViewTreeObserver.OnScrollChangedListener {
    /**
     * Called from renderComparison after the content list is cleared and strengthsDifference is
     * computed, so an implementation can read that field and its card becomes the first view.
     */
    abstract fun addSummaryCard()
    /**
     * Primary session, resolved in onBindingCreated as the assessment session of compareSession's
     * series.
     */
    var session: Session? = null
    /**
     * Read in onBindingCreated; if it is still null there, the fragment backs out.
     */
    var compareSession: Session? = null
    /**
     * Cached from QuizAnswerStore along the load chain; when both QuizData fields are non-null,
     * loadQuizAnswers renders without a network call.
     */
    var sessionQuizData: QuizData? = null
    var compareQuizData: QuizData? = null
    /**
     * Strength selections of the primary session, recomputed on each renderComparison.
     */
    var sessionAnswers: SessionAnswers? = null
    /**
     * Compare strength count minus primary strength count, e.g. 5 and 3 give 2; set before
     * addSummaryCard runs.
     */
    var strengthsDifference: Int = 0

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null && activity is SessionActivity) {
            activity.configureResultsHeader()
        }
        mBinding.swipeRefresh.setOnRefreshListener(this)
        // Removing before adding keeps a single registration when onResume runs more than once.
        mBinding.scrollview.viewTreeObserver.removeOnScrollChangedListener(this)
        mBinding.scrollview.viewTreeObserver.addOnScrollChangedListener(this)
    }

    /**
     * Re-runs the load chain; with cached quiz data it reaches renderComparison without refetching
     * and rebuilds the note counts on the card.
     */
    override fun onNotesIncreased() {
        loadSessionQuizData()
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_series_results_new
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        this.mBinding.contentList.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
        this.mBinding.setUser(DataController.getInstance().currentUser)
        if (this.activity != null && this.activity is SessionActivity) {
            val baseActivity: SessionActivity = this.activity as SessionActivity

            // The button reads next when the activity has more result pages, otherwise finish.
            this.mBinding.nextButton.setTitle(when (baseActivity.hasMoreResults()) {
                true -> getString(R.string.next)
                else -> getString(R.string.finish)
            })

            this.mBinding.nextButton.root.visibility = View.VISIBLE
            // Walks compareSession's series to its assessment session and looks that session up
            // again; the page advances only if every step of this chain resolves.
            this.mBinding.nextButton.titleText.setOnClickListener {
                var session = compareSession
                val seriesId = session?.seriesId
                val assessmentSeries = seriesId?.let { DataController.getInstance().findSeriesById(it.toLong()) }
                session = assessmentSeries?.let { DataController.getInstance().findAssessmentSession(it) }
                val sessionId = session?.id
                val compareSession = sessionId?.let { DataController.getInstance().findSessionById(it) }
                compareSession?.let {
                    baseActivity.goToNextPage()
                }
            }
        }

        // stays null when the assessment session of the compared series can't be found
        var resolvedSession: Session? = null
        // Resolves the primary session: series of the compared session, then that series'
        // assessment session, then the stored session with that id.
        this.compareSession?.let { compare ->
            val seriesId = compare.seriesId
            val series = seriesId?.let { DataController.getInstance().findSeriesById(it.toLong()) }
            if(series != null) {
                val primaryWeek = DataController.getInstance().findAssessmentSession(series)
                if (primaryWeek != null) {
                    val sessionId = primaryWeek.id
                    this.session = DataController.getInstance().findSessionById(sessionId)
                    val session = this.session
                    // With fullDetails the stored copy is used directly; otherwise the details are
                    // fetched and converted before the quiz data load starts.
                    if(session != null && session.fullDetails) {
                        loadSessionQuizData()
                    } else {
                        setLoading(true)
                        SessionApi.fetchSession(sessionId, object : WebserviceResponseHandlerNew {
                            override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                                setLoading(false)
                                if(response is SessionDetailsResponse) {
                                    // The converted response replaces the stored session, and
                                    // loadSessionQuizData reads that new value.
                                    this@ComparisonResultsFragment.session = SessionConverter.fromResponse(response)
                                    loadSessionQuizData()
                                } else {
                                    ErrorResponse.handleCommonErrors(context, errorResponse)
                                    if (AppUtils.isContextAlive(activity)) {
                                        activity?.onBackPressed()
                                    }
                                }
                            }
                        })
                    }
                    // Set as soon as the assessment session is found, even while the fetch above
                    // is still pending; a failed fetch backs out in its own handler.
                    resolvedSession = compare
                }
            }
        }
        // Reached when compareSession, its series or its assessment session is missing.
        if(resolvedSession == null && AppUtils.isContextAlive(activity)) {
            activity?.onBackPressed()
        }

        // Runs once at bind time; onScrollChanged repeats it on each scroll.
        scrollToResponse(this.mBinding.scrollview, mBinding.title, getString(R.string.series_results_label))
    }

    override fun createViewModel(): SessionComparisonViewModel {
        return SessionComparisonViewModel(this)
    }

    /**
     * The passed list is not used; the answers are rebuilt from quiz data through the load chain.
     */
    override fun showComparisonAnswers(quizAnswers: List<SharedComparisonQuizAnswer>) {
        loadSessionQuizData()
    }

    override fun bindComparisonData(refreshing: Boolean) {
        mBinding.setRefreshing(refreshing)
    }

    /**
     * The view model must be a SessionComparisonViewModel, as createViewModel returns.
     */
    override fun onRefresh() {
        (viewModel as SessionComparisonViewModel).refreshComparisonData()
    }

    override fun onScrollChanged() {
        // Skipped once the context is no longer alive, since getString needs an attached fragment.
        if(AppUtils.isContextAlive(context)) {
            scrollToResponse(this.mBinding.scrollview, mBinding.title, getString(R.string.series_results_label))
        }
    }

    /**
     * Last step of the chain: renders at once when both QuizData values are cached, otherwise
     * fetches the user's quiz answers and then reads both values by session id.
     */
    fun loadQuizAnswers() {
        val sessionQuizData = sessionQuizData
        val compareQuizData = compareQuizData
        if (sessionQuizData != null && compareQuizData != null) {
            renderComparison()
        } else {
            setLoading(true)
            // makes sure the quiz answer store exists before the answers arrive
            QuizAnswerStore.getInstance()
            val responseHandler = object : WebserviceResponseHandlerNew {
                override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
                    setLoading(false)
                    // The response object itself is not read; both QuizData values are taken from
                    // QuizAnswerStore by session id.
                    if (response is QuizAnswersResponse) {
                        this@ComparisonResultsFragment.sessionQuizData = session?.let {
                            QuizAnswerStore.getInstance().getQuizData(it.id)
                        }
                        this@ComparisonResultsFragment.compareQuizData = compareSession?.let {
                            QuizAnswerStore.getInstance().getQuizData(it.id)
                        }
                        // Only the primary data is required; with compareQuizData null,
                        // renderComparison gets a compare strength count of 0 and builds no pairs.
                        if (this@ComparisonResultsFragment.sessionQuizData != null) {
                            renderComparison()
                        } else {
                            ErrorResponse.handleCommonErrors(context, errorResponse)
                        }
                    } else {
                        ErrorResponse.handleCommonErrors(context, errorResponse)
                    }
                }
            }
            // The request is enqueued asynchronously, so the handler runs later through the
            // wrapper and ApiCallback.
            val wrapper = ResponseHandlerWrapper(responseHandler)
            ApiClient.retrofit.create(QuizAnswersApiService::class.java).getUserQuizAnswers()
                .enqueue(ApiCallback(wrapper) as retrofit2.Callback<QuizAnswersResponse>)
        }
    }

    /**
     * Configures the header and a white, light status bar as soon as the host is attached, before
     * any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            context.configureResultsHeader()
        }
        if (context is Activity) {
            TextFormatter.setStatusBarColor(context, R.color.white)
            TextFormatter.setLightStatusBar(context)
        }
    }

    fun renderComparison() {
        // Clearing first means repeated calls replace the cards instead of appending them.
        mBinding.contentList.removeAllViews()
        // Only strength selections are counted; a missing session or QuizData on either side gives
        // a count of 0.
        sessionAnswers = session?.let { sessionQuizData?.getSelectionsForSession(it, TagType.STRENGTH, true) }
        val compareAnswers: SessionAnswers? =
            compareSession?.let { compareQuizData?.getSelectionsForSession(it, TagType.STRENGTH, true) }
        val strengthsCount = compareAnswers?.titlesInOrder?.size ?: 0
        val primaryStrengthsCount = sessionAnswers?.titlesInOrder?.size ?: 0
        strengthsDifference = strengthsCount - primaryStrengthsCount

        // Views are only added while the context is alive; the counts above are stored either way.
        if (AppUtils.isContextAlive(context)) {
            addSummaryCard()

            val sharedComparisonQuizAnswers: MutableList<SharedComparisonQuizAnswer> =
                mutableListOf()
            val selections = session?.let { sessionQuizData?.getAllSelectionsForSession(it, true)?.selections }
            val compareSelections =
                compareSession?.let { compareQuizData?.getAllSelectionsForSession(it, true)?.selections }
            // Pages with the same key in both sessions are paired. On each such page, every
            // primary item tagged WEAKNESS is paired with every compare item tagged STRENGTH, so 2
            // such primary items and 3 compare items give 6 answers, each with one positive and
            // one negative title.
            if(selections != null && compareSelections != null) {
                for ((key, value) in selections) {
                    for((compareKey, compareValue) in compareSelections) {
                        if(key == compareKey) {
                            for(item in value) {
                                for(compareItem in compareValue) {
                                    if(item.tag == TagType.WEAKNESS && compareItem.tag == TagType.STRENGTH) {
                                        val positives: MutableList<String> = mutableListOf()
                                        val negatives: MutableList<String> = mutableListOf()
                                        val underPositive: MutableList<TagType> = mutableListOf()
                                        val underNegative: MutableList<TagType> = mutableListOf()
                                        positives.add(compareItem.title)
                                        negatives.add(item.title)
                                        // Both tags were just compared with non-null values, so
                                        // each tag list gets exactly one entry.
                                        compareItem.tag?.let {
                                            underPositive.add(it)
                                        }
                                        item.tag?.let {
                                            underNegative.add(it)
                                        }
                                        sharedComparisonQuizAnswers.add(
                                            SharedComparisonQuizAnswer(
                                                item.pageId,
                                                key,
                                                listOf(),
                                                listOf(),
                                                positives,
                                                negatives,
                                                underPositive,
                                                underNegative
                                            )
                                        )
                                    }
                                }
                            }
                            // Leaves the compare scan after the first matching key.
                            break
                        }
                    }
                }
            }
            comparisonAnswers = sharedComparisonQuizAnswers
            // The list was just assigned and is not null, so this only skips the card when no page
            // produced a pair.
            if (!comparisonAnswers.isNullOrEmpty()) {
                comparisonAnswers?.let {
                    val user: User? = DataController.getInstance().currentUser

                    // The card shows only the first answer; sessionNumber carries the full count
                    // and the listener gets the full list.
                    val list: MutableList<SharedComparisonQuizAnswer> = mutableListOf()
                    list.add(it.first())
                    var unreadNoteCount = 0
                    var noteCount = 0
                    var recentNote: Note? = null
                    // Notes are counted once per page: page A with a note from another user that
                    // the partner has not read plus one from the current user, and page B with one
                    // note from the current user, give noteCount 3 and unreadNoteCount 1.
                    for (answer in it.distinctBy { a -> a.pageId }) {
                        val responseNotes: List<Note> =
                            DataController.getInstance().getNotesByNotableId(answer.pageId)

                        // recentNote is the last note of the first page in iteration order that
                        // has notes; later pages do not replace it.
                        if (responseNotes.isNotEmpty() && recentNote == null) {
                            recentNote = responseNotes.last()
                        }
                        noteCount += responseNotes.size
                        val userId: Long = user?.id!!
                        unreadNoteCount += responseNotes.filter { note ->
                            (note.userId == null || note.userId != userId) && note.partnerReadAt == null
                        }.size
                    }

                    // The first label is assessment 2 and the second is assessment 1.
                    val card: ComparisonAnswersCell = this.buildComparisonCard(
                        user!!,
                        isUserPrimary = !user.isPrimaryUser,
                        isUserFirstUser = !user.isPrimaryUser,
                        cardFirstUserName = user.userDisplayName,
                        cardSecondUserName = user.userDisplayName,
                        cardFirstLabel = getString(R.string.assessment_2_label),
                        cardSecondLabel = getString(R.string.assessment_1_label),
                        comparisonAnswers = list,
                        sessionNumber = it.size,
                        isNote = true,
                        notesUnreadCount = unreadNoteCount,
                        notesAddedCount = noteCount,
                        notesTimestamp = recentNote?.createdAt,
                        answerSectionListener = ComparisonQuizListener(this, it)
                    )

                    // Added after the summary card, so it appears below it.
                    context?.let {
                        val formLayout = ComparisonAnswersView(it)
                        formLayout.bindSection(card)
                        mBinding.contentList.addView(formLayout)
                    }
                }

            }
        }
    }

    /**
     * First data step: takes the primary QuizData from the store and fetches it only when it is
     * absent or empty, then continues with loadCompareQuizData.
     */
    fun loadSessionQuizData() {
        session?.let { session ->
            sessionQuizData = QuizAnswerStore.getInstance().getQuizData(session.id)
            // && binds tighter than ||, so this refetches when the data is null or when both
            // per-page collections have size 0; a null collection makes its comparison false and
            // skips the refetch.
            if (sessionQuizData == null || sessionQuizData!!.selectionsPerPage?.size() == 0 && sessionQuizData!!.textResponsesPerPage?.size() == 0) {
                setLoading(true)
                QuizAnswerStore
                    .fetchSessionQuizAnswers(session.id, object : WebserviceResponseHandlerNew {
                        override fun handleResponse(
                            response: BaseResponse?,
                            errorResponse: ErrorResponse?
                        ) {
                            setLoading(false)
                            // Any non-null response counts as success, and the data is read back
                            // from the store, not from the response.
                            if (response != null) {
                                sessionQuizData =
                                    QuizAnswerStore.getInstance().getQuizData(session.id)
                                loadCompareQuizData()
                            } else {
                                ErrorResponse.handleCommonErrors(context, errorResponse)
                                // A failure backs out of the screen instead of rendering a partial
                                // comparison.
                                if (AppUtils.isContextAlive(activity)) {
                                    activity?.onBackPressed()
                                }
                            }
                        }
                    })
            } else {
                loadCompareQuizData()
            }
        }
    }

    /**
     * Same pattern as loadSessionQuizData, applied to compareSession and ending in
     * loadQuizAnswers; does nothing when compareSession is null.
     */
    fun loadCompareQuizData() {
        compareSession?.let { session ->
            compareQuizData = QuizAnswerStore.getInstance().getQuizData(session.id)
            if (compareQuizData == null || compareQuizData!!.selectionsPerPage?.size() == 0 && compareQuizData!!.textResponsesPerPage?.size() == 0) {
                setLoading(true)
                QuizAnswerStore
                    .fetchSessionQuizAnswers(session.id, object : WebserviceResponseHandlerNew {
                        override fun handleResponse(
                            response: BaseResponse?,
                            errorResponse: ErrorResponse?
                        ) {
                            setLoading(false)
                            if (response != null) {
                                compareQuizData = QuizAnswerStore.getInstance().getQuizData(session.id)
                                loadQuizAnswers()
                            } else {
                                ErrorResponse.handleCommonErrors(context, errorResponse)
                                if (AppUtils.isContextAlive(activity)) {
                                    activity?.onBackPressed()
                                }
                            }
                        }
                    })
            } else {
                loadQuizAnswers()
            }
        }
    }

    /**
     * Drops both listeners that onResume registered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.swipeRefresh.setOnRefreshListener(null)
        mBinding.scrollview.viewTreeObserver.removeOnScrollChangedListener(this)
    }
}
