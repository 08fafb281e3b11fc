/*
 * Builds a growth report that compares a series' first assessment with a later session, sorting
 * paired page selections into four categories of cards. Setup runs as a chain. startSetup resolves
 * the first session from the second session's parent series. setupFirstSession and
 * setupSecondSession then each take quiz data from the local cache or the web service. Finally,
 * setupContent fills comparisonMap and turns each non-empty category into a
 * ComparisonAnswersLayout. A failed fetch or missing series data calls onBackPressed when the
 * activity is available. Refreshes, note loads and answer loads all rebuild the cards through
 * setupContent.
 */
package com.cyletix.lasting.session.fragments

import android.animation.LayoutTransition
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.cyletix.lasting.R
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.quiz_answers.data.SharedQuizAnswersResponseNew
import com.cyletix.lasting.data.quiz_answers.data.SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.databinding.FragmentGrowthReportBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.helper.NotesHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.controllers.QuizController
import com.cyletix.lasting.legacy.model.QuizData
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.sessions.SessionResponse
import com.cyletix.lasting.legacy.webservice.handlers.SessionsHandler
import com.cyletix.lasting.session.cells.ComparisonAnswersCell
import com.cyletix.lasting.session.components.ComparisonAnswersLayout
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.cyletix.lasting.state.note.Note
import java.util.Date

class GrowthReportFragment : BaseSessionComparisonFragment<
        FragmentGrowthReportBinding>(), ViewTreeObserver.OnScrollChangedListener {

    /**
     * Keys of comparisonMap, one per card category; setupComparisonAnswers decides which pair of
     * Strength and Weakness tags lands under which key.
     */
    companion object {
        private const val STAYED_POSITIVE = "STAYED_POSITIVE"
        private const val GROWTH = "GROWTH"
        private const val OLD_GROWTH = "OLD_GROWTH"
        private const val NEW_GROWTH = "NEW_GROWTH"
        /**
         * The fields are set directly on the new instance, not through a Bundle. canAddNotes set
         * to false makes every card receive zero note counts and no note date.
         */
        @JvmStatic
        fun newInstance(sessionId: Long, pageSubTitle: String, session: Session): GrowthReportFragment = GrowthReportFragment().apply {
            this.sessionId = sessionId
            this.secondSession = session
            this.pageSubTitle = pageSubTitle
            this.canAddNotes = false
        }
    }

    /**
     * Set by startSetup from the parent series' first assessment, either from DataController or
     * from SessionsHandler; setupFirstSession does nothing while it is null.
     */
    private var firstSession: Session? = null
    /**
     * The later session being compared; it needs parentSeries.firstAssessment, or startSetup backs
     * out.
     */
    internal var secondSession: Session? = null
    /**
     * Quiz data looked up by session id from QuizController; setupComparisonAnswers reads the
     * selections of this field and secondAssessmentData.
     */
    private var firstAssessmentData: QuizData? = null
    private var secondAssessmentData: QuizData? = null
    /**
     * Created on the first build, then cleared and refilled on every setupContent so a rebuild
     * keeps no stale categories; it only ever holds non-empty lists.
     */
    private var comparisonMap: MutableMap<String, ArrayList<QuizAnswer>>? = null

    /**
     * The header is shown again on every resume. Both listeners are added here and removed in
     * onPause, so they are active only while resumed and are not added twice across resume cycles.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            if (activity is SessionActivity) {
                (activity as SessionActivity?)!!.showGrowthReportHeader()
            }
        }
        mBinding.comparisonSwipeRefresh.setOnRefreshListener(this)
        mBinding.scrollview.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        mBinding.comparisonSwipeRefresh.setOnRefreshListener(null)
        mBinding.scrollview.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    /**
     * Hands this fragment to the view model, which onRefresh later asks to refresh the comparison
     * data.
     */
    override fun onCreateViewModel(): SessionComparisonViewModel {
        return SessionComparisonViewModel(this)
    }

    @get:LayoutRes
    override val layoutResourceId: Int
        get() = R.layout.fragment_growth_report

    /**
     * Prepares the binding and the next button before starting the load chain.
     */
    override fun onInitialize() {
        super.onInitialize()

        // APPEARING transitions animate each card as setupContent adds it, including cards added
        // after asynchronous loads finish.
        mBinding.contentContainer.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
        mBinding.contentLayout.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
        mBinding.user = DataController.shared().currentUser
        mBinding.pageSubTitle = pageSubTitle
        if (activity != null) {
            if (activity is SessionActivity) {
                // The label reads next or finish depending on whether more result pages remain,
                // while the click handler calls closeSession in both cases.
                mBinding.nextButtonLayout.buttonText = if ((activity as SessionActivity?)!!.hasMoreResultPagesToShow()) getString(R.string.next) else getString(R.string.finish)
                mBinding.nextButtonLayout.root.visibility = View.VISIBLE
                mBinding.nextButtonLayout.nextButton.setOnClickListener { (activity as SessionActivity?)!!.closeSession() }
            }
        }

        // Runs last so the binding is ready before a fully cached path reaches setupContent
        // synchronously.
        startSetup()
    }

    /**
     * Shows the growth report header as soon as the fragment attaches to a SessionActivity, before
     * onResume repeats it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SessionActivity) {
            context.showGrowthReportHeader()
        }
    }

    /**
     * Walks the chain secondSession, parentSeries, firstAssessment one link at a time. validSetup
     * becomes false at the first null link, and then the activity is sent back. Otherwise the
     * first session comes from DataController, or from SessionsHandler when it is not cached,
     * before setupFirstSession continues the chain.
     */
    private fun startSetup() {
        var validSetup = secondSession != null
        if (validSetup) {
            validSetup = secondSession!!.parentSeries != null
        }
        if (validSetup) {
            validSetup = secondSession!!.parentSeries!!.firstAssessment != null
        }
        if (validSetup) {
            val firstAssessmentID = secondSession!!.parentSeries!!.firstAssessment!!.id
            firstSession = DataController.shared().getSession(firstAssessmentID)
            if (firstSession == null) {
                showLoading(true)
                // The loader stays on while this fetch is pending. Any response that is not a
                // SessionResponse, null included, is handled as an error.
                SessionsHandler.getSession(firstAssessmentID, object : WebserviceResponseHandler {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        showLoading(false)
                        if (response is SessionResponse) {
                            firstSession = (response as SessionResponse).session
                            setupFirstSession()
                        } else {
                            ErrorResponse.handleCommonErrors(context, error)
                            if (isAvailable(activity)) activity?.onBackPressed()
                        }
                    }
                })
            } else {
                setupFirstSession()
            }
        }
        if (!validSetup && isAvailable(activity)) {
            activity?.onBackPressed()
        }

        // Runs whether setup succeeded, failed or is still loading, so the scroll state is checked
        // once against the initial position.
        validateCurrentScrollPosition(mBinding.scrollview, mBinding.subtitle, getString(R.string.growth_report_series_p_label, pageSubTitle))
    }

    /**
     * Uses cached quiz data for the first session when it has content, and otherwise fetches it;
     * either path ends in setupSecondSession, so the later session is only loaded after this one.
     */
    private fun setupFirstSession() {
        if (firstSession != null) {
            val firstAssessmentID = firstSession!!.id

            // Check if data is available locally
            firstAssessmentData = QuizController.shared().getQuizDataForSessionID(firstAssessmentID)
            if (firstAssessmentData != null) {
                // A missing collection counts as available data; only known-empty ones trigger a reload
                val zeroSelections = firstAssessmentData!!.selectionsPerPage?.size() == 0
                val zeroTextItems = firstAssessmentData!!.textResponsesPerPage?.size() == 0
                if (!zeroSelections || !zeroTextItems) {
                    setupSecondSession()
                    return
                }
            }

            // Make webservice call to get data
            showLoading(true)
            // After a non-null response, the data is read back from QuizController by session id;
            // the response object itself is not used.
            QuizController.shared().getQuizAnswers(firstAssessmentID, object : WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    showLoading(false)
                    if (response != null) {
                        firstAssessmentData = QuizController.shared().getQuizDataForSessionID(firstAssessmentID)
                        // The response can arrive after detach, when getString and the views are
                        // no longer usable.
                        if (isAvailable(context)) setupSecondSession()
                    } else {
                        ErrorResponse.handleCommonErrors(context, error)
                        if (isAvailable(activity)) activity?.onBackPressed()
                    }
                }
            })
        }
    }

    /**
     * Applies the same cache-or-fetch rule to the later session and ends in setupContent, so
     * content is built only after both sessions' data has been looked up.
     */
    private fun setupSecondSession() {
        if (secondSession != null) {
            val secondAssessmentID = secondSession!!.id

            // Check if data is available locally
            secondAssessmentData = QuizController.shared().getQuizDataForSessionID(secondAssessmentID)
            if (secondAssessmentData != null) {
                // A missing collection counts as available data; only known-empty ones trigger a reload
                val zeroSelections = secondAssessmentData!!.selectionsPerPage?.size() == 0
                val zeroTextItems = secondAssessmentData!!.textResponsesPerPage?.size() == 0
                if (!zeroSelections || !zeroTextItems) {
                    setupContent()
                    return
                }
            }

            // Make webservice call to get data
            showLoading(true)
            QuizController.shared().getQuizAnswers(secondAssessmentID, object : WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    showLoading(false)
                    if (response != null) {
                        secondAssessmentData = QuizController.shared().getQuizDataForSessionID(secondAssessmentID)
                        if (isAvailable(context)) setupContent()
                    } else {
                        ErrorResponse.handleCommonErrors(context, error)
                        if (isAvailable(activity)) activity?.onBackPressed()
                    }
                }
            })
        }
    }

    /**
     * Clearing first keeps a rebuild from stacking duplicate cards. setupComparisonAnswers must
     * run before the section methods because they read comparisonMap. Cards are added in a fixed
     * order: stayed positive, grew, new growth, old growth.
     */
    private fun setupContent() {
        mBinding.contentLayout.removeAllViews()
        setupComparisonAnswers()
        addWhereYouStayedPositiveSection()
        addWhereYouGrewSection()
        addNewGrowthsSection()
        addOldGrowthsSection()
    }

    /**
     * Pairs every selection of the first session with every selection of the second session on the
     * same page, and files each pair by its two tags. Example: a page whose first-session tags are
     * Strength and Weakness and whose second-session tag is Strength gives one STAYED_POSITIVE
     * answer and one GROWTH answer.
     */
    private fun setupComparisonAnswers() {
        val swAnswers: ArrayList<QuizAnswer> = ArrayList()
        val wsAnswers: ArrayList<QuizAnswer> = ArrayList()
        val wwAnswers: ArrayList<QuizAnswer> = ArrayList()
        val wtAnswers: ArrayList<QuizAnswer> = ArrayList()

        // Both lookups pass true. If either map is null, all four lists stay empty, comparisonMap
        // ends up empty and no card is added.
        val firstTagsMap = firstSession?.let { firstAssessmentData?.getAllSelectionsForSession(it, true)?.selections }
        val secondTagsMap = secondSession?.let { secondAssessmentData?.getAllSelectionsForSession(it, true)?.selections }

        if (firstTagsMap != null && secondTagsMap != null) {
            // bothList holds the first session's selections and firstList holds the second
            // session's. Pages found in only one session produce nothing.
            for ((pageId, bothList) in firstTagsMap) {
                for ((pageId1, firstList) in secondTagsMap) {
                    if (pageId == pageId1) {
                        // A cross product: a page with 2 selections in the first session and 3 in
                        // the second yields up to 6 answers.
                        for (firstSelection in bothList) {
                            for (secondSelection in firstList) {
                                // Only the exact, case-sensitive tags Strength and Weakness match;
                                // any other tag yields nothing. In all four branches, each
                                // QuizAnswer gets firstSelection.pageId and the shared page id,
                                // then the second session's title and tag lists ahead of the first
                                // session's.
                                if ("Strength" == firstSelection.tag && "Strength" == secondSelection.tag) {
                                    // In answer list 1 , stayed positive
                                    val quizAnswer = QuizAnswer(firstSelection.pageId, pageId, null, null,
                                            arrayListOf(secondSelection.title), arrayListOf(firstSelection.title),
                                            arrayListOf(secondSelection.tag), arrayListOf(firstSelection.tag))
                                    swAnswers.add(quizAnswer)
                                } else if ("Weakness" == firstSelection.tag && "Strength" == secondSelection.tag) {
                                    // In answer list 2  weak -> strength
                                    val quizAnswer = QuizAnswer(firstSelection.pageId, pageId, null, null,
                                            arrayListOf(secondSelection.title), arrayListOf(firstSelection.title),
                                            arrayListOf(secondSelection.tag), arrayListOf(firstSelection.tag))
                                    wsAnswers.add(quizAnswer)
                                } else if ("Strength" == firstSelection.tag && "Weakness" == secondSelection.tag) {
                                    // In answer list 3  strength -> weak
                                    val quizAnswer = QuizAnswer(firstSelection.pageId, pageId, null, null,
                                            arrayListOf(secondSelection.title), arrayListOf(firstSelection.title),
                                            arrayListOf(secondSelection.tag), arrayListOf(firstSelection.tag))
                                    wwAnswers.add(quizAnswer)
                                } else if ("Weakness" == firstSelection.tag && "Weakness" == secondSelection.tag) {
                                    // In answer list 4  weak -> weak
                                    val quizAnswer = QuizAnswer(firstSelection.pageId, pageId, null, null,
                                            arrayListOf(secondSelection.title), arrayListOf(firstSelection.title),
                                            arrayListOf(secondSelection.tag), arrayListOf(firstSelection.tag))
                                    wtAnswers.add(quizAnswer)
                                }
                            }
                        }
                        // Stops scanning the second session's pages at the first matching page id,
                        // so later entries with that id are not paired.
                        break
                    }
                }
            }
        }

        if (comparisonMap == null) {
            comparisonMap = HashMap<String, ArrayList<QuizAnswer>>()
        } else {
            comparisonMap!!.clear()
        }

        // Only non-empty lists are stored, so the section methods get null for a category that has
        // no pairs.
        if (swAnswers.size > 0) {
            comparisonMap!!.put(STAYED_POSITIVE, swAnswers)
        }

        if (wsAnswers.size > 0) {
            comparisonMap!!.put(GROWTH, wsAnswers)
        }

        // Strength in the first session followed by Weakness in the second is stored under
        // NEW_GROWTH, while Weakness in both is stored under OLD_GROWTH.
        if (wwAnswers.size > 0) {
            comparisonMap!!.put(NEW_GROWTH, wwAnswers)
        }

        if (wtAnswers.size > 0) {
            comparisonMap!!.put(OLD_GROWTH, wtAnswers)
        }
    }

    /**
     * Builds the stayed-positive card from the full list but previews only its first answer, while
     * the count is the full list size: a list of 5 shows one suggestion with count 5. No card is
     * added when there is no current user.
     */
    private fun addWhereYouStayedPositiveSection() {
        val answersList = comparisonMap?.get(STAYED_POSITIVE)
        if (answersList != null && answersList.isNotEmpty()) {
            val loggedInUser = DataController.shared().currentUser
            if (loggedInUser != null) {
                val suggestions = ArrayList<QuizAnswer>().apply {
                    add(answersList.first())
                }
                var notesCount = 0
                var latestNote: Note? = null
                var unreadNotesCount = 0
                // Notes are summed per distinct page. Several answers can share a pageId, and that
                // page's notes are counted once.
                for (pageId in answersList.map { it.pageId }.distinct()) {
                    val pageNotes = DataController.shared().getPageNotes(pageId)
                    // latestNote is the last note of the first page, in answer order, that has
                    // notes, which is not necessarily the newest note across pages. Example: page
                    // p1 with no notes and page p2 with 3 notes gives p2's third note.
                    if (pageNotes.isNotEmpty() && latestNote == null) {
                        latestNote = pageNotes.last()
                    }
                    notesCount += pageNotes.size
                    unreadNotesCount += NotesHelper.getUnreadNotesCount(loggedInUser.id, pageNotes)
                }
                val title = getString(R.string.where_you_stayed_positive_label)
                val description = getString(R.string.where_you_stayed_positive_desc_label)
                // Both flags are true only when isPrimaryUser is exactly false; null or true gives
                // false. Both names come from the same logged-in user, just as createCell passes
                // them.
                val primaryUserIsComplete = loggedInUser.isPrimaryUser == false
                val secondaryUserIsComplete = loggedInUser.isPrimaryUser == false
                val primaryUserName = loggedInUser.userDisplayName
                val secondaryUserName = loggedInUser.userDisplayName
                val secondaryText = getString(R.string.assessment_2_label)
                val primaryText = getString(R.string.assessment_1_label)
                // With canAddNotes false, as newInstance sets it, the card receives zero counts
                // and no note date even though the totals were computed above.
                addCellToLayout(createComparisonAnswersCell(loggedInUser, title, description, primaryUserIsComplete, secondaryUserIsComplete,
                        primaryUserName, secondaryUserName, secondaryText, primaryText, suggestions, answersList.size,
                        true, if (canAddNotes) unreadNotesCount else 0, if (canAddNotes) notesCount else 0,
                        if (canAddNotes) latestNote?.createdAt else null,
                        object : ComparisonAnswersLayout.OnComparisonAnswerListener {
                            override fun onViewAnswersClicked() {
                                // Captures the full answersList, so the detail screen lists every
                                // pair while the card previews one.
                                showComparisonAnswers(getString(R.string.where_you_stayed_positive_label),
                                        getString(R.string.where_you_stayed_positive_desc_label), answersList)
                            }
                        }))
            }
        }
    }

    /**
     * Builds the GROWTH card the same way through createCell. distinctBy keeps the first answer of
     * each page, so each page's notes are counted once.
     */
    private fun addWhereYouGrewSection() {
        val answersList = comparisonMap?.get(GROWTH)
        if (answersList != null && answersList.isNotEmpty()) {
            val loggedInUser = DataController.shared().currentUser
            if (loggedInUser != null) {
                val suggestions = ArrayList<QuizAnswer>().apply {
                    add(answersList.first())
                }
                var notesCount = 0
                var latestNote: Note? = null
                var unreadNotesCount = 0
                for (answer in answersList.distinctBy { it.pageId }) {
                    val pageNotes = DataController.shared().getPageNotes(answer.pageId)
                    if (pageNotes.isNotEmpty() && latestNote == null) {
                        latestNote = pageNotes.last()
                    }
                    notesCount += pageNotes.size
                    unreadNotesCount += NotesHelper.getUnreadNotesCount(loggedInUser.id, pageNotes)
                }
                val title = getString(R.string.where_you_grew_label)
                val description = getString(R.string.where_you_grew_desc_label)
                addCellToLayout(createCell(loggedInUser, title, description,
                        suggestions, answersList, answersList.size, unreadNotesCount, notesCount, latestNote?.createdAt))
            }
        }
    }

    /**
     * Builds the NEW_GROWTH card with the same preview, count and note rules as the other
     * sections.
     */
    private fun addNewGrowthsSection() {
        val answersList = comparisonMap?.get(NEW_GROWTH)
        if (answersList != null && answersList.isNotEmpty()) {
            val loggedInUser = DataController.shared().currentUser
            if (loggedInUser != null) {
                val suggestions = ArrayList<QuizAnswer>().apply {
                    add(answersList.first())
                }
                var notesCount = 0
                var latestNote: Note? = null
                var unreadNotesCount = 0
                for (answer in answersList.distinctBy { it.pageId }) {
                    val pageNotes = DataController.shared().getPageNotes(answer.pageId)
                    if (pageNotes.isNotEmpty() && latestNote == null) {
                        latestNote = pageNotes.last()
                    }
                    notesCount += pageNotes.size
                    unreadNotesCount += NotesHelper.getUnreadNotesCount(loggedInUser.id, pageNotes)
                }
                val title = getString(R.string.new_growth_areas_label)
                val description = getString(R.string.new_growth_areas_description_label)
                addCellToLayout(createCell(loggedInUser, title, description,
                        suggestions, answersList, answersList.size, unreadNotesCount, notesCount, latestNote?.createdAt))
            }
        }
    }

    /**
     * Builds the OLD_GROWTH card with the same preview, count and note rules as the other
     * sections.
     */
    private fun addOldGrowthsSection() {
        val list = comparisonMap?.get(OLD_GROWTH)
        if (list != null && list.isNotEmpty()) {
            val loggedInUser = DataController.shared().currentUser
            if (loggedInUser != null) {
                val suggestions = ArrayList<QuizAnswer>().apply {
                    add(list.first())
                }
                var notesCount = 0
                var latestNote: Note? = null
                var unreadNotesCount = 0
                for (answer in list.distinctBy { it.pageId }) {
                    val pageNotes = DataController.shared().getPageNotes(answer.pageId)
                    if (pageNotes.isNotEmpty() && latestNote == null) {
                        latestNote = pageNotes.last()
                    }
                    notesCount += pageNotes.size
                    unreadNotesCount += NotesHelper.getUnreadNotesCount(loggedInUser.id, pageNotes)
                }
                val title = getString(R.string.old_growth_areas_label)
                val description = getString(R.string.old_growth_areas_description_label)
                addCellToLayout(createCell(loggedInUser, title, description,
                        suggestions, list, list.size, unreadNotesCount, notesCount, latestNote?.createdAt))
            }
        }
    }

    /**
     * Pushes a SessionComparisonFragment of type GROWTH_ITEMS for the current sessionId with the
     * given answers, then marks the page as out of order. Nothing happens when there is no
     * activity or isAvailable rejects it.
     */
    private fun showComparisonAnswers(title: String, description: String, comparisonAnswers: ArrayList<QuizAnswer>) {
        // Show Comparison answers screen
        if (activity != null) {
            if (activity is AppCompatActivity) {
                if (isAvailable(activity)) {
                    (activity as SessionActivity?)!!.addFragment(SessionComparisonFragment.newInstance(ComparisonType.GROWTH_ITEMS,
                            sessionId, title, description, false, comparisonAnswers, false))
                    (activity as SessionActivity?)!!.markPageAsOutOfOrder()
                }
            }
        }
    }

    /**
     * Drops the cell silently when the fragment has no context, which happens if a rebuild runs
     * after detach.
     */
    private fun addCellToLayout(cell: ComparisonAnswersCell) {
        context?.let { c ->
            val layout = ComparisonAnswersLayout(c)
            layout.bind(cell)
            mBinding.contentLayout.addView(layout)
        }
    }

    /**
     * Fills the shared arguments of createComparisonAnswersCell from one user. The completion
     * flags are true only when isPrimaryUser is exactly false, that user's display name is used
     * for both sides, and the assessment 2 and assessment 1 labels are passed in that order. Note
     * values become zero or null unless canAddNotes is set, and the listener opens the detail
     * screen with allAnswers rather than the one-item suggestions.
     */
    private fun createCell(primaryUser: User, heading: String, subheading: String,
                           suggestions: ArrayList<QuizAnswer>, allAnswers: ArrayList<QuizAnswer>,
                           cardCount: Int, unreadNotesCount: Int, notesCount: Int,
                           notesCreatedAt: Date?) = createComparisonAnswersCell(primaryUser, heading, subheading,
            primaryUser.isPrimaryUser == false,
            primaryUser.isPrimaryUser == false,
            primaryUser.userDisplayName,
            primaryUser.userDisplayName,
            getString(R.string.assessment_2_label),
            getString(R.string.assessment_1_label),
            suggestions, cardCount, true,
            if (canAddNotes) unreadNotesCount else 0,
            if (canAddNotes) notesCount else 0,
            if (canAddNotes) notesCreatedAt else null,
            object : ComparisonAnswersLayout.OnComparisonAnswerListener {
                override fun onViewAnswersClicked() {
                    showComparisonAnswers(heading, subheading, allAnswers)
                }
            })

    /**
     * getString needs an attached context, so scroll events after detach are ignored; otherwise
     * the scroll position is rechecked against the same label that startSetup uses.
     */
    override fun onScrollChanged() {
        if (isAvailable(context))
            validateCurrentScrollPosition(mBinding.scrollview, mBinding.subtitle, getString(R.string.growth_report_series_p_label, pageSubTitle))
    }

    /**
     * Swipe refresh hands the work to the view model; this listener is only set between onResume
     * and onPause.
     */
    override fun onRefresh() {
        mViewModel.refreshComparisonData()
    }

    /**
     * The response argument is not read here. The cards are rebuilt from firstAssessmentData and
     * secondAssessmentData as they currently stand.
     */
    override fun onQuizAnswersLoaded(quizAnswersResponse: SharedQuizAnswersResponseNew) {
        setupContent()
    }

    /**
     * Drives the progress indicator through the binding's showProgress variable.
     */
    override fun showProgressLoader(showProgress: Boolean) {
        mBinding.showProgress = showProgress
    }

    /**
     * Rebuilding recomputes every card's note totals from DataController.getPageNotes.
     */
    override fun onNotesLoaded() {
        setupContent()
    }
}
