/*
 * Shows one comparison card for a session's shared quiz answers, with note counts and the latest
 * note time taken from the data controller. newInstance sets the base-class fields. onInitialize
 * builds the card from the answers passed in, and later answer and note loads rebuild it,
 * replacing the card shown before in comparisonList before the whole list is handed to the
 * adapter. A footer with note and cancel buttons appears while a note is written, and its
 * listeners are attached only once. The swipe-refresh listener is active only between onResume and
 * onPause, and back presses ask for confirmation while notes with text are unsent.
 */
package com.cyletix.lasting.session.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyletix.lasting.R
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.quiz_answers.data.SharedQuizAnswersResponseNew
import com.cyletix.lasting.data.sources.extensions.isConnected
import com.cyletix.lasting.databinding.CellAnswerSectionBinding
import com.cyletix.lasting.databinding.FragmentSessionComparisonBinding
import com.cyletix.lasting.extensions.hideSoftKeyboard
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.helper.NotesHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.cyletix.lasting.state.note.Note

class SessionComparisonFragment : BaseSessionComparisonFragment<FragmentSessionComparisonBinding>() {

    companion object {
        /**
         * Fields are assigned on the new instance right after construction; sessionId, title and
         * description default to null and partnerComparison to true.
         */
        @JvmStatic
        fun newInstance(
            type: ComparisonType,
            sessionId: Long? = null,
            title: String? = null,
            description: String? = null,
            partnerComparison: Boolean = true,
            comparisonAnswers: List<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer>,
            canAddNotes: Boolean
        ): SessionComparisonFragment {
            return SessionComparisonFragment().also {
                it.comparisonType = type
                it.sessionId = sessionId
                it.cardTitle = title
                it.cardDescription = description
                it.partnerComparison = partnerComparison
                it.sharedQuizAnswers = comparisonAnswers
                it.canAddNotes = canAddNotes
            }
        }
    }

    override fun onCreateViewModel(): SessionComparisonViewModel {
        return SessionComparisonViewModel(this)
    }

    override fun getLayoutResourceId(): Int? {
        return R.layout.fragment_session_comparison
    }

    override fun onInitialize() {
        super.onInitialize()
        mBinding.user = DataController.shared().currentUser
        // Builds the card from the answers given to newInstance; if those are null, nothing is
        // listed until onQuizAnswersLoaded supplies some.
        populateComparisonCells()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity)
            // The header is requested on attach and again on every resume.
            context.showSessionComparisonHeader()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is SessionActivity)
            activity.showSessionComparisonHeader()

        // Paired with the removal in onPause, so onRefresh can only fire while the fragment is
        // resumed.
        mBinding.comparisonSwipeRefresh.setOnRefreshListener(this)
    }

    override fun onPause() {
        super.onPause()
        mBinding.comparisonSwipeRefresh.setOnRefreshListener(null)
    }

    /**
     * The exact cell object last placed in comparisonList, found by identity so a rebuild replaces
     * it instead of appending a second card.
     */
    private var shownComparisonCell: Any? = null

    override fun setUpRecyclerView() {
        mLayoutManager = LinearLayoutManager(context)
        with(mBinding.comparisonList) {
            layoutManager = mLayoutManager
            adapter = mComparisonAdapter
        }
    }

    private fun populateComparisonCells() {
        // Nothing happens while sharedQuizAnswers is null, so an earlier card stays as it was.
        sharedQuizAnswers?.let { answers ->
            val currentUser = DataController.shared().currentUser
            var totalPageNotes = 0
            var totalUnreadNotes = 0
            var lastNote: Note? = null
            // Note totals and the latest note are gathered only when notes are allowed; otherwise
            // all stay at zero or null.
            if (canAddNotes) {
                answers.forEach { quizAnswer ->
                   val notes = DataController.shared().getPageNotes(quizAnswer.pageId)
                    if (notes.isNotEmpty()) {
                        // The first page with notes seeds lastNote. Only the last note in each
                        // page's list is compared, e.g. pages ending at 10:00 and 10:05 leave the
                        // 10:05 note. A candidate with a null createdAt, or a current lastNote
                        // with a null createdAt, leaves lastNote unchanged.
                        if (lastNote == null) {
                            lastNote = notes.last()
                        } else {
                            val note = notes.last()
                            // Keep the most recently created note across all pages
                            if (note.createdAt != null && lastNote?.createdAt?.before(note.createdAt) == true) {
                                lastNote = note
                            }
                        }
                    }
                    totalPageNotes += notes.size
                    // Needs a current user with an id; the !! throws otherwise.
                    totalUnreadNotes += NotesHelper.getUnreadNotesCount(userId = currentUser?.id!!, pageNotes = notes)
                }
            }
            val comparisonAnswersCell =
                if (partnerComparison) {
                    createUserComparisonCell(
                        user = currentUser!!,
                        comparisonType = comparisonType,
                        title = cardTitle,
                        description = cardDescription,
                        totalComparisons = answers.size,
                        partnerComparisonAnswers = answers,
                        totalPageNotes = totalPageNotes,
                        unreadNotes = totalUnreadNotes,
                        lastNoteCreatedAt = lastNote?.createdAt
                    )
                } else {
                    createComparisonAnswersCell(
                        user = currentUser!!,
                        title = cardTitle,
                        description = cardDescription,
                        tookQuizFromMyDevice = false == currentUser.isPrimaryUser,
                        tookQuizOnAnotherDevice = false == currentUser.isPrimaryUser,
                        myDeviceQuizLabel = currentUser.userDisplayName,
                        otherDeviceQuizLabel = currentUser.userDisplayName,
                        reflectAnswerText = getString(R.string.assessment_2_label),
                        guessAnswerText = getString(R.string.assessment_1_label),
                        comparisonAnswers = answers,
                        totalComparisons = answers.size,
                        showOnBottomSheet = false,
                        lastNoteCreatedAt = lastNote?.createdAt,
                        unreadNotes = totalUnreadNotes,
                        totalPageNotes = totalPageNotes
                    )
                }
            // Without a context the new cell is built but never listed.
            if (context != null) {
                // This runs again on every answers or notes load. The cell built last time is
                // replaced in place, and a cell equal to one already listed is not added again.
                val shownIndex = comparisonList.indexOfFirst { it === shownComparisonCell }
                if (shownIndex >= 0) {
                    comparisonList[shownIndex] = comparisonAnswersCell
                } else if (!comparisonList.contains(comparisonAnswersCell)) {
                    comparisonList.add(comparisonAnswersCell)
                }
                shownComparisonCell = comparisonAnswersCell
                // The full list is passed to the adapter on every rebuild.
                mComparisonAdapter?.setItems(comparisonList)
            }
        }
    }

    override fun handleNoteTextChanged(noteText: String) {
        super.handleNoteTextChanged(noteText)
        // The send button is enabled only for text that is not blank; executePendingBindings
        // applies the change at once.
        mBinding.noteButtonLayout.noteButton.isEnabled = noteText.isNotBlank()
        mBinding.executePendingBindings()
    }

    override fun showNotesFooterButton(showNotesButton: Boolean) {
        mBinding.showNotesFooter = showNotesButton
        mBinding.executePendingBindings()
        if (showNotesButton) {
            // Listeners are attached only when none exist, so repeated calls do not replace them.
            if (mBinding.noteButtonLayout.noteButton.hasOnClickListeners().not())
                mBinding.noteButtonLayout.noteButton.setOnClickListener {
                    // Clicks after detachment are ignored.
                    val context = context ?: return@setOnClickListener
                    if (context.isConnected()) {
                        hideSoftKeyboard()
                        // The page id comes from the cell of the selected answer layout; when it
                        // is null no note is added, but the footer still closes and the layout
                        // resets.
                        val pageId = (selectedAnswerLayout?.mBinding as CellAnswerSectionBinding).cell?.pageId
                        pageId?.let {
                            mViewModel.addNote(pageId)
                        }
                        mBinding.showNotesFooter = false
                        resetAnswerLayout()
                    } else {
                        // While offline the footer stays open and the text is kept.
                        showAddNoteError()
                    }
                }

            if (mBinding.noteButtonLayout.cancelButton.hasOnClickListeners().not())
                mBinding.noteButtonLayout.cancelButton.setOnClickListener {
                    selectedAnswerLayout?.mBinding as CellAnswerSectionBinding
                    mBinding.showNotesFooter = false
                    resetAnswerLayout()
                }
        } else {
            // Only the note button's listener is cleared, so the cancel listener survives and is
            // not attached again on the next show.
            if (mBinding.noteButtonLayout.noteButton.hasOnClickListeners()) {
                mBinding.noteButtonLayout.noteButton.setOnClickListener(null)
            }
        }
    }

    override fun onQuizAnswersLoaded(quizAnswersResponse: SharedQuizAnswersResponseNew) {
        // The response's list replaces the current answers; a null list leaves the card unchanged.
        sharedQuizAnswers = quizAnswersResponse.data?.sharedQuizAnswers
        populateComparisonCells()
    }

    override fun showProgressLoader(showProgress: Boolean) {
        mBinding.showProgress = showProgress
    }

    override fun getComparisonTypeName(): String {
        // Falls back to a fixed name when no title was given.
        return cardTitle ?: "Comparison"
    }

    override fun onRefresh() {
        mViewModel.refreshComparisonData()
    }

    override fun onNotesLoaded() {
       populateComparisonCells()
    }

    override fun onBackPressed(): Boolean {
        // Returns true to consume the back press while the dialog is shown, false to let it
        // proceed.
        if (context.isAvailable() && mNoteAnswers.isNotEmpty()) {
            val unsavedNote = mNoteAnswers.find { it.noteText.isNotBlank() }
            return if (unsavedNote != null) {
                AlertPopup.showCustomAlert(
                    context = context,
                    title = null,
                    message = getString(R.string.unsent_p_notes_message, mNoteAnswers.count { it.noteText.isNotBlank() }),
                    negativeText = getString(R.string.cancel_button),
                    positiveText = getString(R.string.continue_button),
                    positiveListener = { dialog, _ ->
                        dialog?.dismiss()
                        if (activity is SessionActivity) {
                            (activity as SessionActivity).setOverrideComparisonCheck(true)
                            // Continue acts only when the host is a SessionActivity: it sets the
                            // override flag first, then repeats back on the activity.
                            activity?.onBackPressed()
                        }
                    },
                    negativeListener = { dialog, _ ->
                        dialog?.dismiss()
                    }
                )?.show()
                true
            } else false
        }
        // Also reached when the context is unavailable or there are no note entries.
        return false
    }
}
