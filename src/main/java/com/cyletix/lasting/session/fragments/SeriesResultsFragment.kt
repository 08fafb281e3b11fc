/*
 * Builds a results screen that compares a series' first assessment with the session passed to
 * newInstance and shows how many strengths were gained. onInitialize finds the first session, from
 * the DataController cache or a SessionsHandler fetch. Control then runs setupFirstSession,
 * setupSecondSession, setupAssessmentData and setupContent in that order, and any of these steps
 * may fetch quiz answers before calling the next one. setupContent clears the content layout, then
 * adds a congratulations section chosen by growthCount and a "where you grew" section built from
 * growthAnswers. The view-model reactions and the refresh gesture start the chain again from
 * setupFirstSession.
 */
package com.cyletix.lasting.session.fragments

import android.animation.LayoutTransition
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import com.cyletix.lasting.R
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.quiz_answers.data.SharedQuizAnswersResponseNew
import com.cyletix.lasting.databinding.FragmentSeriesResultsNewBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.helper.NotesHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.controllers.QuizController
import com.cyletix.lasting.legacy.model.QuizData
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.model.SessionAnswers
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.sessions.SessionResponse
import com.cyletix.lasting.legacy.webservice.data.user_quiz.UserQuizResponse
import com.cyletix.lasting.legacy.webservice.handlers.SessionsHandler
import com.cyletix.lasting.session.cells.ResultsSectionCell
import com.cyletix.lasting.session.components.ComparisonAnswersLayout
import com.cyletix.lasting.session.components.ResultsSectionLayout
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.cyletix.lasting.state.note.Note

/**
 * Acts as its own scroll listener, which keeps the title in sync, and as the view model's reaction
 * listener, which reloads the content.
 */
class SeriesResultsFragment : BaseSessionComparisonFragment<FragmentSeriesResultsNewBinding>(),
    ViewTreeObserver.OnScrollChangedListener,
    SessionComparisonViewModel.ReactionListener {

    /**
     * Quiz data for each session, read from QuizController and refilled after every answers fetch.
     */
    private var firstAssessmentData: QuizData? = null
    private var secondAssessmentData: QuizData? = null
    private var firstSession: Session? = null
    /**
     * The session being viewed, set by newInstance. A null value sends the user back in
     * onInitialize.
     */
    internal var secondSession: Session? = null
    private var answersAssessment1: SessionAnswers? = null
    private var answersAssessment2: SessionAnswers? = null
    /**
     * Second session's strength count minus the first session's. It can be zero or negative, and
     * it selects the congratulations variant.
     */
    private var growthCount = 0

    /**
     * The refresh and scroll listeners are added here and removed in onPause, so callbacks only
     * arrive while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        (activity as? SessionActivity)?.showSeriesResultsHeader()
        mBinding.comparisonSwipeRefresh.setOnRefreshListener(this)
        mBinding.scrollview.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        mBinding.comparisonSwipeRefresh.setOnRefreshListener(null)
        mBinding.scrollview.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    /**
     * Passes this fragment as the ReactionListener, so the view model's callbacks arrive at the
     * overrides at the end of the class.
     */
    override fun onCreateViewModel(): SessionComparisonViewModel? {
        return SessionComparisonViewModel(this)
    }

    override fun getLayoutResourceId(): Int? {
        return R.layout.fragment_series_results_new
    }

    override fun onInitialize() {
        super.onInitialize()
        // Lets the sections added later in setupContent animate in as they appear.
        mBinding.contentLayout.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)

        mBinding.user = DataController.shared().currentUser
        if (activity != null && activity is SessionActivity) {
            // The label depends on whether the activity has more result pages, but the click below
            // closes the session either way.
            mBinding.nextButtonLayout.buttonText =
                if ((activity as SessionActivity).hasMoreResultPagesToShow()) getString(R.string.next) else getString(
                    R.string.finish
                )
            mBinding.nextButtonLayout.root.visibility = View.VISIBLE
            mBinding.nextButtonLayout.nextButton.setOnClickListener {
                (activity as SessionActivity).closeSession()
            }
        }

        // Results can only be shown when the series has a first assessment to compare against
        var hasFirstAssessment = false
        // hasFirstAssessment is set synchronously here, before any asynchronous fetch, so a
        // pending fetch does not trigger the back navigation below.
        secondSession?.let { session ->
            session.parentSeries?.firstAssessment?.let { firstAssessment ->
                hasFirstAssessment = true
                // A cached session is used straight away. Otherwise the session is fetched and the
                // chain continues in the callback.
                DataController.shared().getSession(firstAssessment.id)?.let {
                    firstSession = it
                    setupFirstSession()
                } ?: run {
                    firstSession = null
                    showLoading(true)
                    SessionsHandler.getSession(
                        firstAssessment.id,
                        object : WebserviceResponseHandler {
                            override fun handleResponse(
                                response: BaseResponse?,
                                error: ErrorResponse?
                            ) {
                                // The loader is hidden before the result is checked, so it never
                                // stays visible after a failure.
                                showLoading(false)
                                (response as? SessionResponse)?.let { sessionResponse ->
                                    firstSession = sessionResponse.session
                                    setupFirstSession()
                                } ?: run {
                                    // Any response that is not a SessionResponse counts as a
                                    // failure: the error is reported and the screen is left.
                                    ErrorResponse.handleCommonErrors(context, error)
                                    if (activity.isAvailable()) activity?.onBackPressed()
                                }
                            }

                        }
                    )
                }
            }
        }
        // Leaves the screen when there is no second session or its series has no first assessment.
        if (activity != null && !hasFirstAssessment && activity.isAvailable()) { activity?.onBackPressed() }

        // Sets the title state for the current scroll position before any scrolling happens.
        validateCurrentScrollPosition(mBinding.scrollview, mBinding.title, getString(R.string.series_results_label))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? SessionActivity)?.showSeriesResultsHeader()
    }

    /**
     * Does nothing when firstSession is null. Otherwise it continues to setupSecondSession once
     * the first session's quiz data is cached or has been fetched.
     */
    private fun setupFirstSession() {
        firstSession?.let { session ->
            firstAssessmentData = QuizController.shared().getQuizDataForSessionID(session.id)
            // Fetch answers only when nothing usable is cached for this session
            if (firstAssessmentData == null
                || (firstAssessmentData?.selectionsPerPage?.size() == 0
                        && firstAssessmentData?.textResponsesPerPage?.size() == 0)) {

                showLoading(true)
                QuizController.shared().getQuizAnswers(session.id, object : WebserviceResponseHandler {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        showLoading(false)
                        if (response != null) {
                            // The handler is only used as a success signal. The data is read again
                            // from QuizController, which is expected to hold the fetched answers.
                            firstAssessmentData = QuizController.shared().getQuizDataForSessionID(session.id)
                            setupSecondSession()
                        } else {
                            ErrorResponse.handleCommonErrors(context, error)
                            // On failure the chain stops here and the user is sent back, so the
                            // later steps never run.
                            if (activity.isAvailable()) activity?.onBackPressed()
                        }
                    }
                })
            } else {
                setupSecondSession()
            }
        }
    }

    /**
     * Mirrors setupFirstSession for secondSession and then continues to setupAssessmentData.
     */
    private fun setupSecondSession() {
        secondSession?.let { session ->
            secondAssessmentData = QuizController.shared().getQuizDataForSessionID(session.id)
            // Fetch answers only when nothing usable is cached for this session
            if (secondAssessmentData == null
                || (secondAssessmentData?.selectionsPerPage?.size() == 0
                        && secondAssessmentData?.textResponsesPerPage?.size() == 0)) {

                showLoading(true)
                QuizController.shared().getQuizAnswers(session.id, object : WebserviceResponseHandler {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        showLoading(false)
                        if (response != null) {
                            secondAssessmentData = QuizController.shared().getQuizDataForSessionID(session.id)
                            setupAssessmentData()
                        } else {
                            ErrorResponse.handleCommonErrors(context, error)
                            if (activity.isAvailable()) activity?.onBackPressed()
                        }
                    }
                })
            } else {
                setupAssessmentData()
            }
        }
    }

    /**
     * Falls back to fetching quiz answers without a session id when either data set is still null
     * after the per-session fetches. Unlike the earlier steps, a failure here reports the error
     * without leaving the screen.
     */
    private fun setupAssessmentData() {
        if (firstAssessmentData != null && secondAssessmentData != null) {
            setupContent()
        } else {
            showLoading(true)
            QuizController.shared().getQuizAnswers(object : WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    showLoading(false)
                    // Only a UserQuizResponse counts as success. After it, both data sets are read
                    // again from the cache.
                    if (response is UserQuizResponse) {
                        firstAssessmentData =
                            firstSession?.id?.let { QuizController.shared().getQuizDataForSessionID(it) }
                        secondAssessmentData =
                            secondSession?.id?.let { QuizController.shared().getQuizDataForSessionID(it) }
                        // Only the first data set is required here. If secondAssessmentData is
                        // still null, answersAssessment2 becomes null and counts as zero
                        // strengths.
                        firstAssessmentData?.let {
                            setupContent()
                        } ?: ErrorResponse.handleCommonErrors(context, error)
                    } else {
                        ErrorResponse.handleCommonErrors(context, error)
                    }
                }
            })
        }
    }

    private fun setupContent() {
        // Clearing first stops repeated runs, from refresh or a view-model reaction, from stacking
        // duplicate sections.
        mBinding.contentLayout.removeAllViews()
        // Selections tagged with the literal "Strength", so growthCount compares strength counts
        // only.
        answersAssessment1 = firstSession?.let {
            firstAssessmentData?.getSelectionsForSession(it, "Strength", true)
        }
        answersAssessment2 = secondSession?.let {
            secondAssessmentData?.getSelectionsForSession(it, "Strength", true)
        }
        // Must run before addCongratsSection, which reads growthCount.
        calculateGrowth()
        if (context.isAvailable()) {
            addCongratsSection()
            addWhereYouGrewSection()
        }
    }

    private fun calculateGrowth() {
        // Example: 5 strength titles in the second assessment and 3 in the first give 2. A null
        // answer set counts as 0, so 0 strengths against 3 gives -3.
        growthCount = (answersAssessment2?.titlesInOrder?.size ?: 0) - (answersAssessment1?.titlesInOrder?.size
            ?: 0)
    }

    private fun addCongratsSection() {
        val cell =
            if (growthCount > 0) {
                val title = getString(R.string.congrats_strengths_title_label)
                // The growth count is formatted into the description string.
                val desc = getString(R.string.congrats_strengths_description_p_label, growthCount)
                ResultsSectionCell(R.drawable.img_strengths, title, desc)
            } else {
                val title = getString(R.string.congrats_no_strengths_title_label)
                val desc = getString(R.string.congrats_no_strengths_desc_label)
                ResultsSectionCell(R.drawable.img_no_strengths, title, desc)
            }

        // Without a context the cell is built but not added.
        context?.let {
            val layout = ResultsSectionLayout(it)
            layout.bind(cell)
            mBinding.contentLayout.addView(layout)
        }
    }

    private fun addWhereYouGrewSection() {
        // growthAnswers is a computed getter, so this runs the full pairing loop afresh each time
        // it is read.
        sharedQuizAnswers = growthAnswers
        // When nothing grew, no section is added and only the congratulations section shows.
        if (sharedQuizAnswers.isNullOrEmpty()) return
        sharedQuizAnswers?.let { answers ->
            val user = DataController.shared().currentUser
            var noteForDisplay: Note? = null
            var totalUnreadCount = 0
            var totalNotesCount = 0
            val answersForDisplay: MutableList<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer> =
                mutableListOf()
            // Only the first growth answer is shown as a preview in the cell, while answers.size
            // passes the full count.
            answersForDisplay.add(answers.first())
            // distinctBy on pageId counts each page's notes once, even when several growth answers
            // share a page.
            for (answer in answers.distinctBy { it.pageId }) {
                val notes = DataController.shared().getPageNotes(answer.pageId)
                // The note shown is the last note of the first page that has any notes.
                if (notes.isNotEmpty() && noteForDisplay == null) noteForDisplay = notes.last()
                totalNotesCount += notes.size
                // Throws if there is no current user or it has no id.
                totalUnreadCount += NotesHelper.getUnreadNotesCount(user?.id!!, notes)
            }
            // The cell is added only when this returns non-null and a context is available.
            createComparisonAnswersCell(
                user!!,
                null, null,
                user.isPrimaryUser == false, user.isPrimaryUser == false,
                user.userDisplayName, user.userDisplayName,
                getString(R.string.assessment_2_label),
                getString(R.string.assessment_1_label),
                answersForDisplay, answers.size, true,
                totalUnreadCount, totalNotesCount, noteForDisplay?.createdAt,
                object : ComparisonAnswersLayout.OnComparisonAnswerListener {
                    // Opens the full list of growth answers, not just the one previewed.
                    override fun onViewAnswersClicked() {
                        showComparisonAnswers(
                            getString(R.string.where_you_grew_label),
                            getString(R.string.where_you_grew_desc_label),
                            answers
                        )
                    }
                }
            )?.let { cell ->
                context?.let {
                    val layout = ComparisonAnswersLayout(it)
                    layout.bind(cell)
                    mBinding.contentLayout.addView(layout)
                }
            }
        }
    }

    // Answers that were a weakness in the first assessment and a strength in the second
    private val growthAnswers: MutableList<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer>
        get() {
            // Stays empty when either session or its quiz data is missing.
            val growthSharedAnswers: MutableList<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer> =
                mutableListOf()
            val firstSessionAnswers = firstSession?.let {
                firstAssessmentData?.getAllSelectionsForSession(it, true)
            }
            val firstSelections = firstSessionAnswers?.selections
            val secondSessionAnswers = secondSession?.let {
                secondAssessmentData?.getAllSelectionsForSession(it, true)
            }
            val secondSelections = secondSessionAnswers?.selections
            firstSelections?.let { firstSelectionSet ->
                secondSelections?.let { secondSelectionSet ->
                    for ((firstKey, firstValue) in firstSelectionSet) {
                        for ((secondKey, secondValue) in secondSelectionSet) {
                            if (firstKey == secondKey) {
                                for (firstItemAnswer in firstValue) {
                                    for (secondItemAnswer in secondValue) {
                                        // Each list holds one entry. The second assessment's
                                        // values fill the "shared" lists and the first
                                        // assessment's values fill the "reshared" lists.
                                        val sharedStatementAnswers: MutableList<String?> =
                                            ArrayList()
                                        val resharedStatementAnswers: MutableList<String?> =
                                            ArrayList()
                                        val sharedStatementTags: MutableList<String?> = ArrayList()
                                        val resharedStatementTags: MutableList<String?> = ArrayList()
                                        sharedStatementAnswers.add(secondItemAnswer.title)
                                        resharedStatementAnswers.add(firstItemAnswer.title)
                                        sharedStatementTags.add(secondItemAnswer.tag)
                                        resharedStatementTags.add(firstItemAnswer.tag)
                                        // Example: under one key, the first assessment has [A
                                        // tagged "Weakness"] and the second has [B "Strength", C
                                        // "Weakness"]. This gives one growth answer, with B as the
                                        // shared title and A as the reshared title.
                                        if (firstItemAnswer.tag == "Weakness" && secondItemAnswer.tag == "Strength") {
                                            // Built with the first answer's pageId and the matched
                                            // key as the page's identifiers.
                                            val quizAnswer =
                                                SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer(
                                                    firstItemAnswer.pageId,
                                                    firstKey,
                                                    null,
                                                    null,
                                                    sharedStatementAnswers,
                                                    resharedStatementAnswers,
                                                    sharedStatementTags,
                                                    resharedStatementTags
                                                )
                                            growthSharedAnswers.add(quizAnswer)
                                        }
                                    }
                                }
                                // Keys match at most once, so the loop stops scanning the second
                                // set once the key is found.
                                break
                            }
                        }
                    }
                }
            }
            return growthSharedAnswers
        }

    private fun showComparisonAnswers(
        title: String,
        desc: String,
        comparisonAnswers: List<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer?>?) {
        // The fragment is pushed and the page is marked out of order, which lets the comparison
        // screen sit on top of the results flow.
        if (activity != null && activity is AppCompatActivity && activity.isAvailable()) {
            // Opens with ComparisonType.AGREEMENT, passing the growth answers to show in the full
            // list.
            val fragment = SessionComparisonFragment.newInstance(
                ComparisonType.AGREEMENT, sessionId, title, desc, false,
                comparisonAnswers, false
            )
            (activity as SessionActivity).addFragment(fragment)
            (activity as SessionActivity).markPageAsOutOfOrder()
        }
    }

    /**
     * Updates the title's state as the scroll view moves. The check skips this when no context is
     * available.
     */
    override fun onScrollChanged() {
        if (context.isAvailable()) {
            validateCurrentScrollPosition(mBinding.scrollview, mBinding.title, getString(R.string.series_results_label))
        }
    }

    override fun onRefresh() {
        // The view model reports back through onQuizAnswersLoaded and onNotesLoaded, which rebuild
        // the content.
        mViewModel.refreshComparisonData()
    }

    /**
     * The response passed in is not used. The whole chain reruns from cached and fetched quiz
     * data.
     */
    override fun onQuizAnswersLoaded(quizAnswersResponse: SharedQuizAnswersResponseNew) {
        setupFirstSession()
    }

    override fun showProgressLoader(showProgress: Boolean) {
        mBinding.showProgress = showProgress
    }

    /**
     * Rebuilding refreshes the note counts shown in the "where you grew" section.
     */
    override fun onNotesLoaded() {
        setupFirstSession()
    }

    companion object {
        @JvmStatic
        fun newInstance(session: Session): SeriesResultsFragment {
            val fragment = SeriesResultsFragment()
            fragment.secondSession = session
            fragment.canAddNotes = false
            return fragment
        }
    }

}
