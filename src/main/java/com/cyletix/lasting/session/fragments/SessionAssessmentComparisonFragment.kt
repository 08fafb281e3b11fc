/*
 * Shows a session's shared quiz answers as up to three list cells: agreement, disagreement and
 * growth items. Each cell is built from the stored answer group, which newInstance or
 * onQuizAnswersLoaded sets. The notes on the answers' pages are summed into a total count, an
 * unread count for the current user and the newest note's date. Each built cell goes into
 * comparisonList, and the whole list is then pushed to the adapter. A swipe refresh asks the view
 * model to reload, and its callbacks rebuild every cell from the group.
 */
package com.cyletix.lasting.session.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyletix.lasting.R
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.quiz_answers.data.SharedQuizAnswersResponseNew
import com.cyletix.lasting.data.quiz_answers.data.findDiscussionItems
import com.cyletix.lasting.data.quiz_answers.data.findGrowthItems
import com.cyletix.lasting.data.quiz_answers.data.findPositiveAgreement
import com.cyletix.lasting.databinding.FragmentSessionComparisonBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.helper.NotesHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.cells.ComparisonAnswersCell
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.cyletix.lasting.state.note.Note

/**
 * Registers as the view model's listener, so reload results and loader state come back through the
 * methods at the end of the class.
 */
class SessionAssessmentComparisonFragment : BaseSessionComparisonFragment<FragmentSessionComparisonBinding>(),
    SessionComparisonViewModel.ReactionListener {

    /**
     * Source for all three cells. When it is null, each populate method finds no items and adds
     * nothing.
     */
    var sharedQuizAnswerGroup: SharedQuizAnswersResponseNew.SharedQuizData? = null

    override fun onCreateViewModel(): SessionComparisonViewModel {
        // Passing this fragment lets the view model call onQuizAnswersLoaded, onNotesLoaded and
        // showProgressLoader.
        return SessionComparisonViewModel(this)
    }

    override fun getLayoutResourceId(): Int? {
        return R.layout.fragment_session_comparison
    }

    /**
     * The cells are built once here from the group passed to newInstance. When that group is null,
     * no cells appear until onQuizAnswersLoaded supplies data. A fragment the system re-created has
     * no session id or group, so it closes at once.
     */
    override fun onInitialize() {
        super.onInitialize()
        // popBackStack returns Unit, so this one line leaves the screen and also stops the rest of
        // the setup.
        if (sessionId == null) return parentFragmentManager.popBackStack()

        val currentUser = DataController.shared().currentUser
        mBinding.user = currentUser

        populateComparisonCells()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            // onResume repeats this because a fragment coming back from the back stack resumes
            // without being attached again.
            context.showAssessmentComparisonHeader()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.apply {
            if (this is SessionActivity) {
                this.showAssessmentComparisonHeader()
            }
        }
        // The refresh listener is set only while the fragment is resumed and removed in onPause,
        // so a swipe cannot start a reload while the fragment is paused.
        mBinding.comparisonSwipeRefresh.setOnRefreshListener(this)
    }

    override fun onPause() {
        super.onPause()
        mBinding.comparisonSwipeRefresh.setOnRefreshListener(null)
    }

    override fun setUpRecyclerView() {
        mLayoutManager = LinearLayoutManager(context)

        mBinding.comparisonList.apply {
            layoutManager = mLayoutManager
            adapter = mComparisonAdapter
        }
    }

    private fun populateComparisonCells() {
        // On the first build, this call order sets the cell order to agreement, disagreement, then
        // growth. On later builds, a cell equal to one already listed takes that cell's slot, and
        // any other cell is appended at the end.
        if (context.isAvailable()) {
            populatePositiveAgreementCell()
            populateDiscussionItemsCell()
            populateGrowthItemsCell()
        }
    }

    private fun populatePositiveAgreementCell() {
        // A null group gives null here, and isNullOrEmpty then skips the cell.
        val agreementItems = sharedQuizAnswerGroup?.findPositiveAgreement()
        if (!agreementItems.isNullOrEmpty()) {
            val oneAgreementItem = mutableListOf<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer>()
            // Only the first answer goes into allAnswers. The full list goes into
            // singleUserAnswers and sets answerCount, so three agreement items give 1, 3 and 3.
            oneAgreementItem.add(agreementItems.first())

            val currentUser = DataController.shared().currentUser
            var latestNote: Note? = null
            var noteCount = 0
            var unreadNoteCount = 0
            agreementItems.forEach { item ->
                val notes = DataController.shared().getPageNotes(item.pageId)
                if (notes.isNotEmpty()) {
                    if (latestNote == null) {
                        latestNote = notes.last()
                    } else {
                        // The held note is replaced only when its date is before this page's last
                        // note. For example, a held note from 10:00 loses to an 11:00 note. A held
                        // note with a null date is never replaced, and a candidate with a null
                        // date is skipped.
                        val range = notes.last().createdAt
                        if (range != null && latestNote!!.createdAt?.before(range) == true) {
                            latestNote = notes.last()
                        }
                    }
                }
                // A page with no notes adds 0 here and leaves latestNote unchanged.
                noteCount += notes.size
                // Requires DataController to have a current user with a non-null id. The unread
                // count is summed across pages the same way as the total.
                unreadNoteCount += NotesHelper.getUnreadNotesCount(currentUser?.id!!, notes)
            }

            val positiveAgreementCell = createUserComparisonCell(
                currentUser = currentUser!!,
                comparisonType = ComparisonType.AGREEMENT,
                questionLabel = getString(R.string.positive_agreement_label),
                description = getString(R.string.positive_agreement_desc_label),
                allAnswers = oneAgreementItem,
                singleUserAnswers = agreementItems,
                answerCount = agreementItems.size,
                notesCount = noteCount,
                unreadNotesCount = unreadNoteCount,
                latestNoteCreatedDate = latestNote?.createdAt
            )
            addCellToLayout(cell = positiveAgreementCell)
        }
    }

    /**
     * Follows the same steps as the agreement cell, but over discussion items and with the
     * DISAGREEMENT type.
     */
    private fun populateDiscussionItemsCell() {
        val discussionItems = sharedQuizAnswerGroup?.findDiscussionItems()
        if (!discussionItems.isNullOrEmpty()) {
            val oneDiscussionItem = mutableListOf<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer>()
            oneDiscussionItem.add(discussionItems.first())

            val currentUser = DataController.shared().currentUser
            var latestNote: Note? = null
            var noteCount = 0
            var unreadNoteCount = 0
            discussionItems.forEach { item ->
                val notes = DataController.shared().getPageNotes(item.pageId)
                if (notes.isNotEmpty()) {
                    if (latestNote == null) {
                        latestNote = notes.last()
                    } else {
                        val range = notes.last().createdAt
                        if (range != null && latestNote!!.createdAt?.before(range) == true) {
                            latestNote = notes.last()
                        }
                    }
                }
                noteCount += notes.size
                unreadNoteCount += NotesHelper.getUnreadNotesCount(currentUser?.id!!, notes)
            }

            val positiveAgreementCell = createUserComparisonCell(
                currentUser = currentUser!!,
                comparisonType = ComparisonType.DISAGREEMENT,
                questionLabel = getString(R.string.disagreement_label),
                description = getString(R.string.discussion_items_description_label),
                allAnswers = oneDiscussionItem,
                singleUserAnswers = discussionItems,
                answerCount = discussionItems.size,
                notesCount = noteCount,
                unreadNotesCount = unreadNoteCount,
                latestNoteCreatedDate = latestNote?.createdAt
            )
            addCellToLayout(cell = positiveAgreementCell)
        }
    }

    /**
     * Follows the same steps again, over growth items and with the GROWTH_ITEMS type.
     */
    private fun populateGrowthItemsCell() {
        val growthItems = sharedQuizAnswerGroup?.findGrowthItems()
        if (!growthItems.isNullOrEmpty()) {
            val oneGrowthItem = mutableListOf<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer>()
            oneGrowthItem.add(growthItems.first())

            val currentUser = DataController.shared().currentUser
            var latestNote: Note? = null
            var noteCount = 0
            var unreadNoteCount = 0
            growthItems.forEach { item ->
                val notes = DataController.shared().getPageNotes(item.pageId)
                if (notes.isNotEmpty()) {
                    if (latestNote == null) {
                        latestNote = notes.last()
                    } else {
                        val range = notes.last().createdAt
                        if (range != null && latestNote!!.createdAt?.before(range) == true) {
                            latestNote = notes.last()
                        }
                    }
                }
                noteCount += notes.size
                unreadNoteCount += NotesHelper.getUnreadNotesCount(currentUser?.id!!, notes)
            }

            val positiveAgreementCell = createUserComparisonCell(
                currentUser = currentUser!!,
                comparisonType = ComparisonType.GROWTH_ITEMS,
                questionLabel = getString(R.string.growth_items_label),
                description = getString(R.string.growth_items_description_label),
                allAnswers = oneGrowthItem,
                singleUserAnswers = growthItems,
                answerCount = growthItems.size,
                notesCount = noteCount,
                unreadNotesCount = unreadNoteCount,
                latestNoteCreatedDate = latestNote?.createdAt
            )
            addCellToLayout(cell = positiveAgreementCell)
        }
    }

    private fun addCellToLayout(cell: ComparisonAnswersCell) {
        // Skips the update once the fragment has no context, so the list and adapter are left as
        // they are.
        if (context == null) return
        // contains and indexOfFirst both use the cell's equals. An equal rebuilt cell therefore
        // takes the old cell's position, and the order of the list is kept.
        if (comparisonList.contains(cell)) {
            val indexOfExistingCell = comparisonList.indexOfFirst { item -> item == cell }
            if (indexOfExistingCell >= 0) {
                comparisonList[indexOfExistingCell] = cell
            }
        } else {
            comparisonList.add(cell)
        }
        // The whole list is handed over on every addition, so the adapter always receives the full
        // current list.
        mComparisonAdapter?.setItems(comparisonList)
    }

    companion object {

        /**
         * The session id and answer group are set as plain fields on the new instance, so a
         * re-created fragment has neither. The group may be null.
         */
        @JvmStatic
        fun newInstance(
            sessionId: Long,
            sharedQuizAnswerGroup: SharedQuizAnswersResponseNew.SharedQuizData?
        ) = SessionAssessmentComparisonFragment()
            .also {
                // These are plain properties set after construction, which is why onInitialize
                // checks sessionId.
                it.sessionId = sessionId
                it.sharedQuizAnswerGroup = sharedQuizAnswerGroup
            }
    }

    ///
    /// View Model Listener
    ///

    override fun onRefresh() {
        // Called by the swipe layout. The results arrive later through onQuizAnswersLoaded.
        mViewModel.refreshComparisonData()
    }

    override fun onQuizAnswersLoaded(quizAnswersResponse: SharedQuizAnswersResponseNew) {
        // A response with null data or no shared answers leaves the previous group and its cells
        // in place and shows the error instead.
        if (quizAnswersResponse.data != null && !quizAnswersResponse.data?.sharedQuizAnswers.isNullOrEmpty()) {
            this.sharedQuizAnswerGroup = quizAnswersResponse.data
            // Rebuilds all three cells from the new group through addCellToLayout.
            populateComparisonCells()

        } else {
            showError("There seems to be a problem refreshing your answers for this session.")
        }
    }

    override fun showProgressLoader(showProgress: Boolean) {
        // The layout reads this binding flag to show or hide the loader.
        mBinding.showProgress = showProgress
    }

    override fun onNotesLoaded() {
        // Rebuilds the cells so that note totals, unread counts and latest dates reflect the notes
        // now held by DataController.
        populateComparisonCells()
    }
}
