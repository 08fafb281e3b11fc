/*
 * Builds and drives a screen that compares a user's and a partner's quiz answers for one session,
 * with an optional notes thread under each question. Subclasses supply the binding, the adapter
 * and recycler setup through the onInitialize hooks, and the loader display through
 * showProgressLoader. The cell builders turn QuizAnswer lists into a ComparisonAnswersCell holding
 * AnswerSectionCell rows. The note flow runs in this order: focusing a note input registers its
 * AnswerSectionLayout, typed text is pushed to the view model, and the onNoteAdded callback
 * updates the matching layout, marks the page's notes read and logs analytics. mNoteAnswers,
 * selectedAnswerLayout and selectedPreFillNote are the shared state that links the input focus,
 * the pre-fill dialog and that callback.
 */
package com.cyletix.lasting.session.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.NotePreFill
import com.cyletix.lasting.data.quiz_answers.data.SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data_source.common.remote_config.RemoteConfig
import com.cyletix.lasting.dialogs.PreFilledNotesDialog
import com.cyletix.lasting.extensions.isAvailable
import app.deeplink.NotePreFillText
import com.cyletix.lasting.helper.NotesHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.adapter.SessionComparisonAdapter
import com.cyletix.lasting.session.cells.AnswerCell
import com.cyletix.lasting.session.cells.AnswerSectionCell
import com.cyletix.lasting.session.cells.AnswerSectionCell.UserAnswerInfo
import com.cyletix.lasting.session.cells.ComparisonAnswersCell
import com.cyletix.lasting.session.cells.NoteAnswerCell
import com.cyletix.lasting.session.cells.NoteCell
import com.cyletix.lasting.session.components.AnswerSectionLayout
import com.cyletix.lasting.session.components.ComparisonAnswersLayout
import com.cyletix.lasting.session.listeners.SessionActivityCallback
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.cyletix.lasting.state.note.Note
import java.util.Date

/**
 * Base for session comparison screens; it also acts as the view model's ReactionListener, so note
 * results come back through onNoteAdded.
 */
abstract class BaseSessionComparisonFragment<TDataBinding : ViewDataBinding> : BaseViewModelFragment<TDataBinding, SessionComparisonViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, SessionComparisonViewModel.ReactionListener {
    lateinit var comparisonType: ComparisonType
    /**
     * Set by the caller before the view is created, because onCreateView hands it to the view
     * model.
     */
    var sessionId: Long? = null
    var pageTitle: String? = null
    var pageSubTitle: String? = null
    var cardTitle: String? = null
    var cardDescription: String? = null
    /**
     * When false, note counts, unread flags, note cells and note buttons are all suppressed in the
     * cells built below.
     */
    var partnerComparison = true
    var canAddNotes = true
    /**
     * The answer layout whose note input last took focus; resetAnswerLayout collapses and clears
     * it.
     */
    var selectedAnswerLayout: AnswerSectionLayout? = null
    /**
     * Pre-fill picked in the dialog, reported only with the "Note Added" event; it is cleared on
     * reset and whenever the dialog is reopened.
     */
    private var selectedPreFillNote: NotePreFill? = null
    protected var comparisonList = ArrayList<ComparisonAnswersCell>()
    lateinit var mCallback: SessionActivityCallback
    /**
     * Layouts that have had note focus. onNoteAdded searches this set by pageId to find which
     * layout to refresh, and being a set means repeated focus adds nothing.
     */
    val mNoteAnswers = HashSet<AnswerSectionLayout>()
    protected var mLayoutManager: LinearLayoutManager? = null
    protected var mComparisonAdapter = SessionComparisonAdapter()
    var sharedQuizAnswers: List<QuizAnswer>? = null
    /**
     * Value sent as the "Comparison Item Type" analytics property; subclasses override it.
     */
    open fun getComparisonItemType(): String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super has created the view, so sessionId must already be assigned at this
        // point.
        getMViewModel().setSessionId(sessionId)
        return view
    }

    override fun onResume() {
        // On API 30 and above, the keyboard listener is attached only when the remote override is
        // off and the brand and model checks match. Below API 30 it is always attached.
        when {
            Build.VERSION.SDK_INT >= 30 -> {
                //if the override fullscreen keyboard is off and the brand is google and the device
                //model does not contain the Pixel 4 then add the listener
                if (!RemoteConfig.overrideFullscreenKeyboardCheck && Build.BRAND == "google" && !Build.MODEL.contains(
                        "Pixel 4"
                    )
                ) {
                    getWork().addListener()
                }
            }
            else -> getWork().addListener()
        }
        super.onResume()
    }

    override fun onPause() {
        // Mirrors the condition in onResume, so a listener is removed under exactly the conditions
        // it was added.
        when {
            Build.VERSION.SDK_INT >= 30 -> {
                //if the override fullscreen keyboard is off and the brand is google and the device
                //model does not contain the Pixel 4 then remove the listener
                if (!RemoteConfig.overrideFullscreenKeyboardCheck && Build.BRAND == "google" && !Build.MODEL.contains(
                        "Pixel 4"
                    )
                ) {
                    getWork().removeListener()
                }
            }
            else -> getWork().removeListener()
        }
        super.onPause()
    }

    override fun onInitialize() {
        // Adapter setup runs before recycler setup, so a subclass can attach mComparisonAdapter
        // when it configures the list. Both hooks are empty by default.
        super.onInitialize()
        setupComparisonListAdapter()
        setUpRecyclerView()
    }

    open fun setupComparisonListAdapter() {

    }

    open fun setUpRecyclerView() {

    }

    /**
     * A null or blank name falls back to the localized "you" or "partner" label; for example, ("",
     * "Sam") formats the you-label with "Sam".
     */
    open fun getUserAndPartnerNames(userName: String?, partnerName: String?) =
        getString(
            R.string.value_a_and_value_b_p_label,
            userName.takeIf { it?.isNotBlank() == true } ?: getString(R.string.you_label),
            partnerName.takeIf { it?.isNotBlank() == true } ?: getString(
                R.string.partner_label
            )
        )

    open fun onBackPressed(): Boolean {
        return false
    }

    abstract fun showProgressLoader(showProgress: Boolean)

    /**
     * Drives the header title animation from how far the given view has scrolled past its vertical
     * midpoint. Nothing happens once the scroll view can no longer scroll down.
     */
    open fun validateCurrentScrollPosition(scrollView: ScrollView, view: View, title: String) {
        // Posted so the view's top and bottom are read after layout has run.
        scrollView.post {
            if (scrollView.canScrollVertically(1)) {
                val scrollY: Int = scrollView.scrollY
                val top: Int = view.top
                val bottom: Int = view.bottom
                val halfHeight: Int = (bottom - top) / 2
                // Example: top 100 and bottom 300 give halfHeight 100 and threshold 200. A scrollY
                // of 150 gives 0, 250 gives 0.5, and 350 gives 1.
                val threshold: Int = top + halfHeight

                if (scrollY < threshold) {
                    mCallback.animateHeaderTitle(title, 0f)
                } else if (scrollY in threshold..bottom) {
                    mCallback.animateHeaderTitle(title, (scrollY - threshold).toFloat() / halfHeight)
                } else {
                    mCallback.animateHeaderTitle(title, 1f)
                }
            }
        }
    }

    /**
     * Opens a new comparison page with the full answer list. It only does this while the host
     * activity is an AppCompatActivity that is still available.
     */
    private fun showComparisonAnswers(
        comparisonType: ComparisonType,
        cardTitle: String? = null,
        cardDescription: String? = null,
        comparisonAnswers: List<QuizAnswer>
    ) {
        if (activity != null && activity is AppCompatActivity && isAvailable(activity)) {
            val fragment = SessionComparisonFragment.newInstance(
                comparisonType, sessionId, cardTitle, cardDescription,
                comparisonAnswers = comparisonAnswers, canAddNotes = canAddNotes
            )
            (activity as SessionActivity).addFragment(fragment)
            (activity as SessionActivity).markPageAsOutOfOrder()
        }
    }

    /**
     * Puts the user in the first column and the partner in the second. When isPrimaryUser is null,
     * neither column is marked primary. A non-null cardAnswer is treated as a preview: it is shown
     * instead of the full list, and the button and listener open the full list.
     */
    protected fun createUserComparisonCell(
        user: User, type: ComparisonType, cardTitle: String? = null, cardDescription: String? = null,
        cardAnswer: ArrayList<QuizAnswer>? = null,
        cardFullAnswers: List<QuizAnswer>,
        cardCount: Int, notesCount: Int, unreadNotesCount: Int, noteCreatedAt: Date?
    ) = createComparisonAnswersCell(
        user = user, cardTitle = cardTitle, cardDescription = cardDescription,
        cardFirstPrimaryUser = user.isPrimaryUser == true, cardFirstUserName = user.userDisplayName,
        cardSecondPrimaryUser = user.isPrimaryUser == false, cardSecondUserName = user.partnerDisplayName,
        cardFirstLabel = user.userDisplayName, cardSecondLabel = user.partnerDisplayName,
        answers = cardAnswer ?: cardFullAnswers, showButton = cardAnswer != null,
        unreadNotesCount = unreadNotesCount.takeIf { canAddNotes } ?: 0,
        notesCount = notesCount.takeIf { canAddNotes } ?: 0,
        noteCreatedAt = noteCreatedAt.takeIf { canAddNotes },
        listener = if (cardAnswer != null) object : ComparisonAnswersLayout.OnComparisonAnswerListener {
            override fun onViewAnswersClicked() {
                showComparisonAnswers(
                    type, cardTitle, cardDescription, cardFullAnswers
                )
            }
        } else null,
        count = cardCount
    )

    /**
     * Builds one answer section per QuizAnswer that has any response. The card-level listener
     * passed in here is distinct from the per-section listener declared inside the loop.
     */
    protected fun createComparisonAnswersCell(
        user: User, cardTitle: String? = null, cardDescription: String? = null, cardFirstPrimaryUser: Boolean, cardSecondPrimaryUser: Boolean,
        cardFirstUserName: String, cardSecondUserName: String,
        cardFirstLabel: String, cardSecondLabel: String,
        answers: List<QuizAnswer>, count: Int,
        showButton: Boolean, unreadNotesCount: Int, notesCount: Int, noteCreatedAt: Date?,
        listener: ComparisonAnswersLayout.OnComparisonAnswerListener? = null,
    ): ComparisonAnswersCell {
        val answerSectionList = mutableListOf<AnswerSectionCell>()
        answers.forEach { answer ->
            if (isAvailable(context)) {
                val fistUserLayoutList = mutableListOf<AnswerCell>()
                val listener = object : AnswerSectionLayout.OnAnswerSectionListener {
                    override fun onNotesExpanded(pageId: Long) {
                        attemptToMarkNotesAsRead(pageId)
                    }

                    override fun onNoteTextChanged(noteText: String) {
                        handleNoteTextChanged(noteText)
                    }

                    override fun onNotesInputFocused(
                        hasFocus: Boolean,
                        answerLayout: AnswerSectionLayout
                    ) {
                        handleNotesInputFocused(hasFocus, answerLayout)
                    }

                    override fun onFindRightWordsClicked(
                        pageId: Long,
                        answerLayout: AnswerSectionLayout
                    ) {
                        showPreFilledNotes(pageId, answerLayout)
                    }
                }
                val secondUserLayoutList = mutableListOf<AnswerCell>()
                // Text answers come first, then selections, in one list. Only the first entry gets
                // a line break, so ["A","B"] produces A with a break and B without one.
                if (!answer.userAnswer.isNullOrEmpty() || !answer.userSelections.isNullOrEmpty()) {
                    var shouldLineBreak = true
                    answer.userAnswer?.forEach {
                        fistUserLayoutList.add(createAnswerCell(shouldLineBreak, cardFirstLabel, it))
                        shouldLineBreak = false
                    }
                    answer.userSelections?.forEach {
                        fistUserLayoutList.add(createAnswerCell(shouldLineBreak, cardFirstLabel, it))
                        shouldLineBreak = false
                    }
                }
                // Declared outside the partner block so it is still true when the partner has no
                // entries, which gives the partner placeholder below a line break.
                var shouldLineBreak = true
                if (!answer.partnerAnswer.isNullOrEmpty() || !answer.partnerSelections.isNullOrEmpty()) {
                    answer.partnerAnswer?.forEach {
                        secondUserLayoutList.add(createAnswerCell(shouldLineBreak, cardSecondLabel, it))
                        shouldLineBreak = false
                    }
                    answer.partnerSelections?.forEach {
                        secondUserLayoutList.add(createAnswerCell(shouldLineBreak, cardSecondLabel, it))
                        shouldLineBreak = false
                    }
                }
                // A question that neither side has answered produces no section at all.
                if (!(answer.userAnswer.isNullOrEmpty() && answer.partnerAnswer.isNullOrEmpty() && answer.userSelections.isNullOrEmpty() && answer.partnerSelections.isNullOrEmpty())) {
                    //if partner answers are empty, but there are one of the user answers available. Add partner/user edge-case here
                    if ((!answer.userAnswer.isNullOrEmpty() || !answer.userSelections.isNullOrEmpty()) && (answer.partnerAnswer.isNullOrEmpty() && answer.partnerSelections.isNullOrEmpty())) {
                        secondUserLayoutList.add(createAnswerCell(shouldLineBreak, cardSecondLabel, null))
                    } else {
                        // user has no answers yet
                        if (answer.userAnswer.isNullOrEmpty() && answer.userSelections.isNullOrEmpty()) {
                            if (answer.partnerAnswer.isNullOrEmpty()) {
                                if (!answer.partnerSelections.isNullOrEmpty()) {
                                    // determine if there are selections that partner has answered
                                    fistUserLayoutList.add(createAnswerCell(true, cardFirstLabel, null))
                                }
                            } else {
                                // determine if there are text answers that partner has answered
                                fistUserLayoutList.add(createAnswerCell(true, cardFirstLabel, null))
                            }
                        }
                    }

                    val firstUserCell = createUserCell(cardFirstPrimaryUser, cardFirstUserName, fistUserLayoutList)
                    val secondUserCell = createUserCell(cardSecondPrimaryUser, cardSecondUserName, secondUserLayoutList)

                    // Note cells and raw notes are read separately from DataController. The raw
                    // notes feed only the unread check for the card's user.
                    val noteCells = if (canAddNotes) createNoteCells(answer.pageId) else emptyList()
                    val notes = if (canAddNotes) DataController.shared().getPageNotes(answer.pageId) else emptyList()
                    answerSectionList.add(
                        createAnswerSectionCell(
                            pageId = answer.pageId,
                            answer = answer,
                            firstUserCell = firstUserCell,
                            secondUserCell = secondUserCell,
                            noteCells = noteCells,
                            hasUnreadNote = NotesHelper.hasUnreadNote(user.id, notes),
                            showNoteButton = canAddNotes && !showButton,
                            listener = listener
                        )
                    )
                }
            }
        }

        // A note time label is produced only for a preview card that has answers and a note date.
        val noteTimeText = if (canAddNotes && showButton && answers.isNotEmpty() && noteCreatedAt != null) {
            NotesHelper.getNotesTimeLabel(
                noteCreatedAt,
                notesCount,
                unreadNotesCount
            )
        } else null

        return ComparisonAnswersCell(
            listener = listener,
            title = cardTitle,
            subTitle = cardDescription,
            answers = answerSectionList,
            answerTotal = count,
            showPrimaryButton = showButton,
            displayNotesAlert = canAddNotes && unreadNotesCount > 0,
            noteTimeText = noteTimeText.takeIf { canAddNotes }
        )
    }

    private fun createUserCell(
        primaryLabel: Boolean,
        name: String,
        answers: List<AnswerCell>
    ) = UserAnswerInfo(
        primaryLabel = primaryLabel,
        name = name,
        answerList = answers
    )

    /**
     * Converts the stored notes for a page into display cells from the current user's point of
     * view. It returns an empty list when there is no current user or no notes.
     */
    private fun createNoteCells(pageId: Long): List<NoteCell> {
        val currentUser = DataController.shared().currentUser
        val notes = DataController.shared().getPageNotes(pageId)
        val questionCells = mutableListOf<NoteCell>()
        if (currentUser != null && notes.isNotEmpty()) {
            notes.forEach { note ->
                // Notes written by the partner get the opposite of the current user's primary flag
                val question = currentUser.isPrimaryUser.let { if (note.userId == currentUser.id) it else it == false }
                // Both the label and the creator name resolve to the display name of the note's
                // author.
                val label = if (note.userId == currentUser.id) currentUser.userDisplayName else currentUser.partnerDisplayName
                val question2 = if (note.userId == currentUser.id) currentUser.userDisplayName else currentUser.partnerDisplayName
                questionCells.add(
                    NoteCell(
                        isPrimaryUser = question == true,
                        userDisplayName = label,
                        createdByUserDisplayName = question2,
                        noteText = note.text.orEmpty(),
                        createdAt = note.createdAt
                    )
                )
            }
            return questionCells
        }
        return emptyList()
    }

    private fun createAnswerSectionCell(
        pageId: Long,
        answer: QuizAnswer,
        firstUserCell: UserAnswerInfo,
        secondUserCell: UserAnswerInfo,
        hasUnreadNote: Boolean,
        noteCells: List<NoteCell>,
        showNoteButton: Boolean,
        listener: AnswerSectionLayout.OnAnswerSectionListener
    ) = AnswerSectionCell(
        listener = listener,
        pageId = pageId,
        question = answer.pageTitle,
        firstUserCell = firstUserCell,
        secondUserCell = secondUserCell,
        hasUnreadNote = hasUnreadNote,
        notes = noteCells,
        showNotesButton = showNoteButton
    )

    /**
     * A null or blank answer is replaced by the localized "no response yet" string.
     */
    private fun createAnswerCell(lineBreakEnabled: Boolean, user: String, answer: String?) = AnswerCell(
        lineBreakEnabled = lineBreakEnabled,
        user = user,
        answer = answer?.takeIf { it.isNotBlank() } ?: getString(R.string.no_response_yet)
    )

    /**
     * Keeps the view model's note text in step with the focused input.
     */
    open fun handleNoteTextChanged(noteText: String) {
        getMViewModel().setNoteText(noteText)
    }

    fun showAddNoteError() {
        // Show the error alert
        AlertPopup.showCustomAlert(
            context,
            null,
            getString(R.string.note_add_fail_message),
            null,
            null,
            getString(R.string.ok_button)
        )
    }

    open fun showNotesFooterButton(showNotesButton: Boolean) {

    }

    /**
     * Collapses the selected layout's notes, clears its text and focus, and drops it from
     * mNoteAnswers. Bindings are executed straight away so the toggle shows at once.
     */
    fun resetAnswerLayout() {
        selectedAnswerLayout?.apply {
            mBinding.showNotes = !mBinding.showNotes
            mBinding.noteText.text?.clear()
            mBinding.executePendingBindings()
            selectedAnswerLayout = null
            mBinding.noteText.clearFocus()
            // Inside apply, this still refers to the layout even though the field was set to null
            // above.
            if (mNoteAnswers.contains(this)) mNoteAnswers.remove(this)
        }
        // Clearing the pre-fill keeps an old selection from being attached to the next note.
        selectedPreFillNote = null
    }

    /**
     * A null layout still updates selectedAnswerLayout and the footer, but nothing is registered
     * in mNoteAnswers.
     */
    fun handleNotesInputFocused(hasFocus: Boolean, answerLayout: AnswerSectionLayout?) {
        if (answerLayout != null) {
            mNoteAnswers.add(answerLayout)
        }
        selectedAnswerLayout = answerLayout
        // Loads the focused layout's existing text into the view model, so switching inputs
        // carries the right text.
        getMViewModel().setNoteText(answerLayout?.getNoteText().orEmpty())
        showNotesFooterButton(hasFocus)
    }

    /**
     * Sends every unread note on the page to the view model to be marked read, one call per note.
     */
    fun attemptToMarkNotesAsRead(pageId: Long) {
        val currentUser = DataController.shared().currentUser
        val notes = DataController.shared().getPageNotes(pageId)
        val unreadNotes = NotesHelper.getUnreadNotes(currentUser?.id!!, notes)

        if (unreadNotes.isNotEmpty()) {
            unreadNotes.forEach {
                getMViewModel().markNoteAsRead(it)
            }
        }
    }

    /**
     * Classifies the next note by author side. With no notes it is "First Note". If the last note
     * is from the current user's side it is "Subsequent Replies", otherwise "First Reply to
     * Partner". For example, two notes with the partner's last gives "First Reply to Partner" with
     * count 3.
     */
    fun showPreFilledNotes(pageId: Long, answerLayout: AnswerSectionLayout) {
        val mBinding = answerLayout.mBinding
        val currentUser = DataController.shared().currentUser
        val answer = mBinding.cell ?: return
        val notes = answer.notes.toMutableList()
        val reply = if (notes.isNotEmpty()) {
            if (notes.last().isPrimaryUser == currentUser?.isPrimaryUser) {
                "Subsequent Replies"
            } else {
                "First Reply to Partner"
            }
        } else {
            "First Note"
        }
        // The count is the position the new note would take.
        trackNoteEvent("View Comparison Pre-fills", reply, notes.size + 1)

        // Reset before opening, so only a pick made in this dialog is tracked.
        selectedPreFillNote = null
        PreFilledNotesDialog.newInstance(
            fm = parentFragmentManager, sessionID = sessionId, comparisionType = comparisonType,
            perspectiveTitle = reply, currentNoteCount = notes.size + 1, pageId = pageId,
            listener = object : PreFilledNotesDialog.OnPreFilledNotesDialogListener {
                override fun onPreFilledNoteSelected(
                    dialog: DialogFragment,
                    answerCell: NoteAnswerCell
                ) {
                    dialog.dismiss()
                    selectedPreFillNote = answerCell.notePreFill
                    // The text is set in a post on the layout, so it lands after the dialog
                    // dismissal.
                    answerLayout.post {
                        answerLayout.setPreFilledNote(
                            NotePreFillText.prefillText(answerCell.notePreFill)
                        )
                    }
                }
            }
        )
    }

    /**
     * Runs after the view model reports a saved note. If no registered layout matches the note's
     * page, nothing is updated.
     */
    override fun onNoteAdded(note: Note) {
        mNoteAnswers.find { it.mBinding.cell?.pageId == note.notableId }?.mBinding?.let { mBinding ->
            val currentUser = DataController.shared().currentUser
            val answer = mBinding.cell ?: return
            val notes = answer.notes.toMutableList()
            // The reply type and count are worked out before the new note is appended, matching
            // what the pre-fill dialog reported.
            val reply = if (notes.isNotEmpty()) {
                if (notes.last().isPrimaryUser == currentUser?.isPrimaryUser) {
                    "Subsequent Replies"
                } else {
                    "First Reply to Partner"
                }
            } else {
                "First Note"
            }
            val replyCount = notes.size + 1
            // With no current user, the note is not appended to the cell, but the counts and
            // events below still run.
            currentUser?.let {
                notes.add(
                    NoteCell(
                        isPrimaryUser = it.isPrimaryUser == true,
                        userDisplayName = it.userDisplayName,
                        createdByUserDisplayName = it.userDisplayName,
                        noteText = note.text.orEmpty(),
                        createdAt = note.createdAt
                    )
                )
            }

            answer.notes = notes
            answer.addedNoteCount = answer.addedNoteCount + 1
            // So, we've added a note... And that should mark similar as read
            attemptToMarkNotesAsRead(answer.pageId)
            answer.hasUnreadNote = false
            trackNoteEvent("Note Added", reply, replyCount)

            // The cell is reassigned and bindings executed so the layout redraws with the new note
            // at once.
            mBinding.cell = answer
            mBinding.executePendingBindings()
        }
    }

    /**
     * Logs a note event only when sessionId is set and the session is found. The series comes from
     * the session's parent, then from a lookup by id, and falls back to "Unknown Series".
     */
    private fun trackNoteEvent(
        eventType: String,
        type: String,
        responseNumber: Int
    ) {
        sessionId?.let { id ->
            DataController.shared().getSession(id.toInt())?.let {
                val series = it.parentSeries ?: DataController.shared().getSeries(it.seriesId)
                val preFillNote = selectedPreFillNote
                val seriesName = series?.title ?: "Unknown Series"

                // The pre-fill label is attached only to "Note Added" events where a pre-fill was
                // chosen.
                if (eventType == "Note Added" && preFillNote != null) {
                    analyticsTracker.trackEvent(
                        eventType,
                        listOf(
                            "pre-fill" to NotePreFillText.labelFor(preFillNote),
                            "Type" to type,
                            "Response Number" to responseNumber.toString(),
                            "Series" to seriesName,
                            "Number" to it.position.toString(),
                            "SessionID" to it.id.toString(),
                            "Comparison Item Type" to getComparisonItemType()
                        ))

                } else {
                    analyticsTracker.trackEvent(
                        eventType,
                        listOf(
                            "Type" to type,
                            "Response Number" to responseNumber.toString(),
                            "Series" to seriesName,
                            "Number" to it.position.toString(),
                            "SessionID" to it.id.toString(),
                            "Comparison Item Type" to getComparisonItemType()
                        )
                    )
                }
            }
        }
    }

    override fun showError(message: String) {
        // The alert is posted to the UI thread, and only while the context is available.
        if (isAvailable(context)) {
            activity?.runOnUiThread {
                AlertPopup.showAlert(context, null, message)
            }
        }
    }

    /**
     * Counts nested show and hide calls, so the loader hides only when every show has been
     * matched.
     */
    override fun showLoading(isVisible: Boolean) {
        if (isAvailable(context)) {
            // Adjust the loader counter based on visibility
            loaderCounter = if (isVisible) loaderCounter.inc() else if (loaderCounter > 0) loaderCounter.dec() else 0

            // Update visibility only if the activity is available
            if (isAvailable(activity)) {
                val showLoader = loaderCounter > 0
                activity?.runOnUiThread { showProgressLoader(showLoader) }
            }
        }
    }
}
