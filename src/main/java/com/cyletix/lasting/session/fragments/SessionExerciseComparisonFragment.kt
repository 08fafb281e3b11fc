/*
 * Shows the current user's exercise comparison card in a session, built from the shared quiz
 * answers and the notes on each answer's page, and runs the footer used to add a note. The shared
 * quiz answers, comparison list, adapter, note answers and selected answer layout are state held
 * with the base fragment; newInstance seeds the answers, and onInitialize, onResume,
 * onQuizAnswersLoaded and onNotesLoaded all rebuild the self cell from that state. The
 * swipe-refresh listener is attached in onResume and removed in onPause, so a pull only reaches
 * the view model while the fragment is resumed. Back presses are held while typed notes are
 * unsent.
 */
package com.cyletix.lasting.session.fragments

import android.content.Context
import android.content.DialogInterface
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyletix.lasting.R
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.quiz_answers.data.SharedQuizAnswersResponseNew
import com.cyletix.lasting.data.quiz_answers.data.SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer
import com.cyletix.lasting.data.sources.extensions.isConnected
import com.cyletix.lasting.databinding.CellAnswerSectionBinding
import com.cyletix.lasting.databinding.FragmentSessionComparisonBinding
import com.cyletix.lasting.extensions.hideSoftKeyboard
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.helper.NotesHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.cells.ComparisonAnswersCell
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.cyletix.lasting.state.note.Note
import kotlin.jvm.JvmStatic

class SessionExerciseComparisonFragment :
    BaseSessionComparisonFragment<FragmentSessionComparisonBinding>() {
    override fun onCreateViewModel(): SessionComparisonViewModel {
        return SessionComparisonViewModel(this)
    }

    override fun getLayoutResourceId(): Int? {
        return R.layout.fragment_session_comparison
    }

    override fun onInitialize() {
        super.onInitialize()
        val user = DataController.shared().currentUser
        // Title and description must be set before populateComparisonCells, which copies them into
        // the cell.
        cardTitle = getString(R.string.exercise_comparison_title_label)
        cardDescription = getString(R.string.exercise_comparison_description_label)
        mBinding.user = user
        populateComparisonCells()
        // Enabling swipe refresh does not wire it; the listener is attached in onResume.
        mBinding.comparisonSwipeRefresh.isEnabled = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            context.showExerciseComparisonHeader()
        }
    }

    override fun onResume() {
        super.onResume()
        // The type check is already false for a null activity, so the null test adds nothing.
        if (activity != null && activity is SessionActivity) {
            (activity as SessionActivity).showExerciseComparisonHeader()
        }
        // Rebuilds the self cell on every resume from whatever answers and page notes are held at
        // that moment.
        populateComparisonCells()
        mBinding.comparisonSwipeRefresh.setOnRefreshListener(this)
    }

    override fun onPause() {
        super.onPause()
        mBinding.comparisonSwipeRefresh.setOnRefreshListener(null)
    }

    override fun setUpRecyclerView() {
        mLayoutManager = LinearLayoutManager(context)
        mBinding.comparisonList.layoutManager = mLayoutManager
        mBinding.comparisonList.adapter = mComparisonAdapter
    }

    // Build the current user's comparison cell from the shared answers and their notes, then refresh the list.
    private fun populateComparisonCells() {
        var currentSelfCellIndex: Int
        // The elvis return gives a stable local copy of the mutable property after the emptiness
        // check.
        if (!sharedQuizAnswers.isNullOrEmpty()) {
            val answers = sharedQuizAnswers ?: return
            val currentUser = DataController.shared().currentUser
            var noteCount = 0
            var unreadNoteCount = 0
            var lastNote: Note? = null

            // Pages with no notes add nothing to the counts and leave lastNote unchanged.
            answers.forEach {
                val notes = DataController.shared().getPageNotes(it.pageId)
                if (notes.isNotEmpty()) {
                    // The first non-empty page's last note is taken even if its createdAt is null;
                    // a null createdAt there makes before() yield null, so it is never replaced.
                    if (lastNote == null) {
                        lastNote = notes.last()
                    } else {
                        val noteAfter = notes.last()
                        // Each page's last note is compared against the newest one so far; with
                        // page notes ending at t1 and then t2 where t1 < t2, lastNote ends as the
                        // t2 note.
                        if (noteAfter.createdAt != null && lastNote?.createdAt?.before(noteAfter.createdAt) == true) {
                            lastNote = noteAfter
                        }
                    }
                }
                // Combine note count for total
                noteCount += notes.size
                // Requires a current user with a non-null id; otherwise the !! throws.
                unreadNoteCount += NotesHelper.getUnreadNotesCount(
                    currentUser?.id!!,
                    notes
                )
            }

            // Counts shared answers, not notes: three answers give 3.
            val answeredQuestionsCount = answers.size
            val selfCell: ComparisonAnswersCell = createUserComparisonCell(
                currentUser!!,
                ComparisonType.EXERCISE,
                cardTitle,
                cardDescription,
                comparisonAnswers = answers,
                answeredQuestionsCount = answeredQuestionsCount,
                noteCount = noteCount,
                unreadNoteCount = unreadNoteCount,
                lastNoteDate = lastNote?.createdAt
            )
            // The list is only changed while the fragment has a context.
            if (context != null) {
                // Matching relies on ComparisonAnswersCell equality; for a list [other, self] the
                // loop finds index 1 and swaps in the fresh cell so counts and dates update
                // without adding a duplicate.
                if (comparisonList.contains(selfCell)) {
                    currentSelfCellIndex = -1
                    for (x in comparisonList.indices) {
                        if (comparisonList[x] == selfCell) {
                            currentSelfCellIndex = x
                            break
                        }
                    }
                    if (currentSelfCellIndex >= 0) {
                        comparisonList[currentSelfCellIndex] = selfCell
                    }
                } else {
                    comparisonList.add(selfCell)
                }

                // The adapter receives the full list on every rebuild.
                mComparisonAdapter?.setItems(comparisonList)
            }
        }
    }

    override fun onRefresh() {
        mViewModel.refreshComparisonData()
    }

    override fun onQuizAnswersLoaded(quizAnswersResponse: SharedQuizAnswersResponseNew) {
        // A response without data sets the answers to null, so populateComparisonCells then
        // changes nothing and the existing cells stay.
        sharedQuizAnswers = quizAnswersResponse.data?.sharedQuizAnswers
        populateComparisonCells()
    }

    override fun handleNoteTextChanged(noteText: String) {
        super.handleNoteTextChanged(noteText)

        // check for text and enable/disable note button
        mBinding.noteButtonLayout.noteButton.isEnabled = noteText.isNotBlank()

        // Forces the binding changes to apply now rather than on the next frame.
        mBinding.executePendingBindings()
    }

    override fun showNotesFooterButton(showNotesButton: Boolean) {
        mBinding.showNotesFooter = showNotesButton
        mBinding.executePendingBindings()

        if (showNotesButton) {
            // Listeners are installed only once; the guard stops repeated calls from replacing
            // them.
            if (!mBinding.noteButtonLayout.noteButton.hasOnClickListeners()) {
                mBinding.noteButtonLayout.noteButton.setOnClickListener { view ->
                    val context = context
                    if (context != null) {
                        // Offline taps show an error and keep the footer and typed text.
                        if (context.isConnected()) {
                            this.hideSoftKeyboard()
                            // add note
                            val binding = selectedAnswerLayout?.mBinding as CellAnswerSectionBinding
                            // The page id comes from the selected answer's cell; the note is only
                            // sent when it is present.
                            val pageId = binding.cell?.pageId
                            if (pageId != null) {
                                mViewModel.addNote(pageId)
                            }

                            // hide footer
                            mBinding.showNotesFooter = false
                            // After the request the footer is hidden and the selected answer
                            // layout reset.
                            resetAnswerLayout()
                        } else {
                            showAddNoteError()
                        }
                    }
                }
            }
            // Cancel hides the footer and resets the layout without sending anything.
            if (!mBinding.noteButtonLayout.cancelButton.hasOnClickListeners()) {
                mBinding.noteButtonLayout.cancelButton.setOnClickListener { view ->
                    val binding = selectedAnswerLayout?.mBinding as CellAnswerSectionBinding

                    // hide footer
                    mBinding.showNotesFooter = false

                    resetAnswerLayout()
                }
            }
        } else {
            // Only the note button's listener is cleared here; the cancel listener stays.
            if (mBinding.noteButtonLayout.noteButton.hasOnClickListeners()) {
                mBinding.noteButtonLayout.noteButton.setOnClickListener(null)
            }
        }


    }

    override fun showProgressLoader(showProgress: Boolean) {
        mBinding.showProgress = showProgress
    }

    override fun getComparisonType(): String {
        return getString(R.string.exercise_comparison)
    }

    override fun onNotesLoaded() {
        // Recreate cell for user.
        populateComparisonCells()
    }

    /**
     * Returns true when the back press is consumed here, false to let the caller proceed.
     */
    override fun onBackPressed(): Boolean {
        val isConnected = context.isAvailable()
        // With three note answers of which two have non-blank text, the message is formatted with
        // 2.
        if (isConnected && mNoteAnswers.isNotEmpty()) {
            // Check for note text created.
            val hasNoteText = mNoteAnswers.firstOrNull { it.noteText.isNotBlank() }
            if (hasNoteText != null) {
                // Display custom alert - cancel warning when notes are present.
                val alert = AlertPopup.showCustomAlert(
                    context,
                    null,
                    getString(R.string.unsent_p_notes_message, mNoteAnswers.count { it.noteText.isNotBlank() }),
                    getString(R.string.cancel_button),
                    { dialog: DialogInterface?, which: Int ->
                        // Cancel
                        dialog?.dismiss()
                    },
                    getString(R.string.continue_button),
                    { dialog: DialogInterface?, which: Int ->
                        // Continue
                        dialog?.dismiss()
                        // The flag is set before the activity's back press is called again.
                        if (activity is SessionActivity) {
                            (activity as SessionActivity).overrideComparisonCheck = true
                            activity?.onBackPressed()
                        }
                    }
                )
                // A null alert still consumes the back press, so nothing happens.
                if (alert == null) {
                    return true
                }
                alert.show()
                return true
            }
        }
        // Proceed as normal if note text not present.
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(
            type: ComparisonType,
            sessionId: Long,
            comparisonAnswers: List<QuizAnswer>?
        ): SessionExerciseComparisonFragment {
            // The fields are assigned on the new instance directly, not through an arguments
            // bundle.
            val fragment = SessionExerciseComparisonFragment()
            fragment.comparisonType = type
            fragment.sessionId = sessionId
            fragment.sharedQuizAnswers = comparisonAnswers
            return fragment
        }
    }
}
