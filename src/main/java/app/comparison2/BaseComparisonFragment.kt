/*
 * Builds the cards for a comparison screen that shows two people's quiz answers side by side, with
 * notes attached to each answered page. A subclass sets sessionId, comparisonType and the other
 * fields before the view is created; onCreateView copies sessionId into the view model, and
 * onBindingCreated then calls onDataRefresh. buildSessionCard chooses between a plain card and a
 * note card that opens a new comparison screen, then hands off to buildComparisonCard. That method
 * gives each answer section a listener that records focused layouts in activeLayouts and
 * activeAnswerLayout, where onNoteAdded later finds them and resetActiveLayout clears them.
 * Loading calls are counted, so the indicator stays on until every start has a matching stop.
 */
package app.comparison2

import app.notes.isUnreadNote
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import util.TextFormatter
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.NotePreFill
import com.cyletix.lasting.data.extensions.getFullTimeDifferenceString
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import app.answers.AnswerSectionView
import app.answers.ComparisonAnswersView
import app.controller.DataController
import app.scroll.ScrollIndicatorCallback
import app.dialogs.PreFilledNotesFragment
import app.deeplink.NotePreFillText
import app.dispatch.DispatchRunnable
import app.dialogs2.DialogHelper
import app.home2.HomeListAdapter
import app.message.ui.ActionRunnable
import app.ui.base.BaseViewModelFragment
import app.util.AppUtils
import session.cell.AnswerCell
import session.cell.AnswerSectionCell
import session.cell.CommonAnswerSectionCell
import session.cell.ComparisonAnswersCell
import session.cell.NoteCell

/**
 * Base for comparison screens: subclasses must implement bindComparisonData and may override
 * onDataRefresh, allowsNewNote, onAnswerLayoutChanged, setNoteText and comparisonItemType.
 */
abstract class BaseComparisonFragment<TDataBinding : ViewDataBinding> :
    BaseViewModelFragment<TDataBinding, SessionComparisonViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    SessionComparisonViewModel.ReactionListener {
    var comparisonTitle: String? = null
    var comparisonSubtitle: String? = null

    /**
     * Set by a note card's action on the newly created comparison fragment before that fragment is
     * shown.
     */
    var comparisonAnswers: List<SharedComparisonQuizAnswer>? = null


    /**
     * The answer section whose focus changed most recently; resetActiveLayout sets it back to
     * null.
     */
    var activeAnswerLayout: AnswerSectionView? = null
    /**
     * When this is non-null at a "Note Added" event, logNoteEvent adds a pre_fill label. It is set
     * to null when the pre-fill dialog opens and in resetActiveLayout.
     */
    var notePreFill: NotePreFill? = null
    @JvmField
    var mCallback: ScrollIndicatorCallback? = null
    var layoutManager: LinearLayoutManager? = null
    lateinit var comparisonType: ComparisonType
    /**
     * Copied into the view model in onCreateView, so it must be set before the view is created.
     * When it is null, logNoteEvent records nothing and the pre-fill dialog receives -1.
     */
    var sessionId: Long? = null
    var sessionName: String? = null
    val cards = ArrayList<ComparisonAnswersCell>()
    /**
     * When false, buildComparisonCard loads no notes, unread flags or timestamp, and
     * buildSessionCard passes zero counts.
     */
    var showNotes = true
    var isComparisonEnabled = true
    /**
     * Every answer section that has reported a focus change. onNoteAdded searches it by header
     * session id, and only resetActiveLayout removes entries.
     */
    val activeLayouts = HashSet<AnswerSectionView>()
    val cardAdapter = HomeListAdapter(0)
    /**
     * Sent as comparison_item_type with every analytics event from logNoteEvent; it is empty
     * unless a subclass overrides it.
     */
    open val comparisonItemType: String
        get() = ""

    /**
     * Looks for the active layout whose header model sessionId equals the note's notableId and
     * ignores the note if there is none. Otherwise it appends a cell for the current user, raises
     * noteCount, marks the page's notes read, logs the event and rebinds the header.
     */
    final override fun onNoteAdded(note: Note) {
        val layout =
            activeLayouts.find { it.mBinding.mHeaderModel?.sessionId == note.notableId }
        if (layout != null) {
            val binding = layout.mBinding
            val user = DataController.getInstance().currentUser
            val model = binding.mHeaderModel
            if (model != null) {
                val answers = model.notes.toMutableList()
                // The label depends on the list before the new note is added. Empty gives "First
                // Note". A last note from the other side (isPrimaryUser differs), or no current
                // user, gives "First Reply to Partner". Anything else gives "Subsequent Replies".
                val noteType =
                    if (answers.isEmpty()) {
                        "First Note"
                    } else if (user == null || answers.last().isPrimaryUser != user.isPrimaryUser) {
                        "First Reply to Partner"
                    } else {
                        "Subsequent Replies"
                    }
                // The position the new note will take: with 2 existing cells this is 3.
                val noteNumber = answers.size + 1
                // With no current user no cell is appended, but noteCount is still raised below.
                if (user != null) {
                    answers.add(
                        NoteCell(
                            user.isPrimaryUser, user.userDisplayName,
                            user.userDisplayName, note.text, note.createdAt
                        )
                    )
                }
                model.notes = answers
                model.noteCount = model.noteCount + 1
                // markNotesRead needs a current user, because it dereferences the user id with !!.
                markNotesRead(model.sessionId)
                model.hasUnreadNotes = false
                if (notePreFill != null) {
                    logNoteEvent(
                        noteNumber,
                        "Note Added", noteType
                    )
                } else {
                    logNoteEvent(
                        noteNumber,
                        "Note Added", noteType
                    )
                }
                // Setting the same model again and executing pending bindings makes the view show
                // the new note list right away.
                binding.setHeaderModel(model)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * The data refresh waits until the binding exists, so subclass refresh code can bind into it.
     */
    override fun onBindingCreated() {
        super.onBindingCreated()
        onDataRefresh()
    }

    open fun onDataRefresh() {
    }


    /**
     * Asks the view model to mark each note on the page that isUnreadNote reports as unread for
     * the current user. It throws a NullPointerException when there is no current user, because of
     * the !! on the id.
     */
    fun markNotesRead(pageId: Long) {
        val curUser: User? = DataController.getInstance().currentUser
        val notes: List<Note> = DataController.getInstance().getNotesByNotableId(pageId)
        // Mark notes as read
        val userId = curUser?.id!!
        val notesToMark = notes.filter { isUnreadNote(userId, it) }
        if (notesToMark.isNotEmpty()) {
            for (noteToMark in notesToMark) {
                viewModel.markNoteAsRead(noteToMark)
            }
        }
    }

    /**
     * Null or blank text becomes the "no response yet" string and a null label becomes empty.
     * buildComparisonCard passes null text to make the placeholder for a side that has not
     * answered.
     */
    fun createAnswerItem(label: String?, text: String?, firstAnswerToUser: Boolean): AnswerCell {
        var answerText = text
        if (answerText.isNullOrBlank()) {
            answerText = getString(R.string.no_response_yet)
        }
        return AnswerCell(firstAnswerToUser, label.orEmpty(), answerText)
    }

    /**
     * Produces one AnswerSectionCell for each answer that at least one side has responded to, in
     * input order. Answers are skipped while the context is not alive. Free-text answers come
     * before selections on each side.
     */
    fun buildComparisonCard(
        user: User,
        title: String? = null,
        subtitle: String? = null,
        isUserPrimary: Boolean,
        isUserFirstUser: Boolean,
        cardFirstUserName: String,
        cardSecondUserName: String,
        cardFirstLabel: String,
        cardSecondLabel: String,
        comparisonAnswers: List<SharedComparisonQuizAnswer>,
        sessionNumber: Int,
        isNote: Boolean,
        notesUnreadCount: Int,
        notesAddedCount: Int,
        notesTimestamp: Date?,
        answerSectionListener: ComparisonAnswersView.Listener? = null
    ): ComparisonAnswersCell {
        val answerItems = ArrayList<AnswerSectionCell>()
        var firstAnswer: Boolean
        for (answer in comparisonAnswers) {
            if (AppUtils.isAlive(context)) {
                val userItems = ArrayList<AnswerCell>()
                val partnerItems = ArrayList<AnswerCell>()
                // Only the first cell of each side carries the firstAnswerToUser flag; every later
                // cell on that side gets false.
                firstAnswer = true
                if (answer.userAnswer.isNullOrEmpty() && answer.userSelections.isNullOrEmpty()) {
                    // The user has not responded
                } else {
                    for (item in answer.userAnswer) {
                        userItems.add(createAnswerItem(cardFirstLabel, item, firstAnswer))
                        firstAnswer = false
                    }
                    for (item in answer.userSelections) {
                        userItems.add(createAnswerItem(cardFirstLabel, item, firstAnswer))
                        firstAnswer = false
                    }
                }

                // The flag is reset for the partner side. If the partner has nothing, it is still
                // true when the placeholder below is created.
                firstAnswer = true
                if (answer.partnerAnswer.isNullOrEmpty() && answer.partnerSelections.isNullOrEmpty()) {
                    // The partner has not responded
                } else {
                    for (item in answer.partnerAnswer) {
                        partnerItems.add(createAnswerItem(cardSecondLabel, item, firstAnswer))
                        firstAnswer = false
                    }
                    for (item in answer.partnerSelections) {
                        partnerItems.add(createAnswerItem(cardSecondLabel, item, firstAnswer))
                        firstAnswer = false
                    }
                }


                // The loops above have produced nothing for such a page, so the page is dropped
                // before any listener or note lookup.
                if (answer.userAnswer.isNullOrEmpty() &&
                    answer.partnerAnswer.isNullOrEmpty() &&
                    answer.userSelections.isNullOrEmpty() &&
                    answer.partnerSelections.isNullOrEmpty()
                ) {
                    // No one responded, so the item is not shown
                    continue
                }

                // When exactly one side answered, the other side gets a "no response yet" cell so
                // both columns have an entry. For example, if the user answered and the partner
                // did not, partnerItems gains one placeholder.
                if ((!answer.userAnswer.isNullOrEmpty() || !answer.userSelections.isNullOrEmpty()) &&
                    answer.partnerAnswer.isNullOrEmpty() && answer.partnerSelections.isNullOrEmpty()
                ) {
                    partnerItems.add(createAnswerItem(cardSecondLabel, null, firstAnswer))
                } else if (answer.userAnswer.isNullOrEmpty() && answer.userSelections.isNullOrEmpty() &&
                    (!answer.partnerAnswer.isNullOrEmpty() || !answer.partnerSelections.isNullOrEmpty())
                ) {
                    userItems.add(createAnswerItem(cardFirstLabel, null, firstAnswer))
                }

                // The first column is flagged with isUserPrimary and the second with
                // isUserFirstUser. buildSessionCard passes isPrimaryUser and its negation, so the
                // two columns always differ.
                val firstUserInfo =
                    CommonAnswerSectionCell.UserAnswerInfo(isUserPrimary, cardFirstUserName, userItems)
                val secondUserInfo =
                    CommonAnswerSectionCell.UserAnswerInfo(isUserFirstUser, cardSecondUserName, partnerItems)
                var notes: List<NoteCell> = emptyList()
                if (showNotes) {
                    val curUser: User? = DataController.getInstance().currentUser
                    val pageNotes: List<Note> = DataController.getInstance().getNotesByNotableId(answer.pageId)
                    val noteCells = ArrayList<NoteCell>()
                    if (curUser != null && pageNotes.isNotEmpty()) {
                        for (note in pageNotes) {
                            // Notes written by the current user carry the user's side, all others the partner's
                            val isOwnNote = note.userId == curUser.id
                            noteCells.add(
                                NoteCell(
                                    if (isOwnNote) curUser.isPrimaryUser else !curUser.isPrimaryUser,
                                    if (isOwnNote) curUser.userDisplayName else curUser.getPartnerDisplayName(),
                                    if (isOwnNote) curUser.userDisplayName else curUser.getPartnerDisplayName(),
                                    note.text,
                                    note.createdAt
                                )
                            )
                        }
                        // Note cells are ordered with NoteDateComparator before they go into the
                        // section.
                        notes = noteCells.sortedWith(NoteDateComparator())
                    }
                }
                // Fetched again here so the unread check does not depend on there being a current
                // user, which the cell-building block above requires.
                var allNotes: List<Note> = emptyList()
                if (showNotes) {
                    allNotes = DataController.getInstance().getNotesByNotableId(answer.pageId)
                }

                val pageId = answer.pageId
                // A partner note that the partner side has not read yet
                val notAllRead = allNotes.any { it.userId != user.id && it.partnerReadAt == null }

                // Note entry is offered only on plain comparison cards, and only while notes are
                // shown.
                val showNoteEntry = showNotes && !isNote

                // A separate listener is made for each section; it captures this answer's pageId
                // for the pre-fill dialog.
                val adapter = object : AnswerSectionView.Listener {
                    // The layout is recorded whether it gained or lost focus, and its current note
                    // text is copied into the view model before subclasses are told.
                    override fun onFocusChanged(focused: Boolean, answerLayout: AnswerSectionView) {
                        activeLayouts.add(answerLayout)
                        activeAnswerLayout = answerLayout
                        viewModel.noteText = answerLayout.getNoteText()
                        onAnswerLayoutChanged(focused)
                    }

                    override fun onTick(pageId: Long) {
                        this@BaseComparisonFragment.markNotesRead(pageId)
                    }

                    override fun onNoteChanged(text: String?) {
                        this@BaseComparisonFragment.setNoteText(text ?: "")
                    }

                    // Logs "View Comparison Pre-fills" with the same type and number rules as
                    // onNoteAdded, then opens the pre-filled notes dialog. The dialog reports back
                    // through a listener tied to this fragment and this layout.
                    override fun onTickAt(pageId: Long, answerLayout: AnswerSectionView) {
                        val binding = answerLayout.mBinding

                        val user = DataController.getInstance().currentUser
                        val model = binding.mHeaderModel
                        if (model != null) {
                            val answers = model.notes.toMutableList()
                            val noteType =
                                if (answers.isEmpty()) {
                                    "First Note"
                                } else if (user == null || answers.last().isPrimaryUser != user.isPrimaryUser) {
                                    "First Reply to Partner"
                                } else {
                                    "Subsequent Replies"
                                }

                            val noteNumber = answers.size + 1
                            logNoteEvent(
                                noteNumber,
                                "View Comparison Pre-fills", noteType
                            )
                            // Cleared so that a pre-fill chosen earlier does not carry over into
                            // the next logged note.
                            this@BaseComparisonFragment.notePreFill = null
                            val fragmentManager = parentFragmentManager
                            val currentSessionId = sessionId
                            val type = comparisonType
                            val preFillListener = ViewBindingDialogListener(this@BaseComparisonFragment, answerLayout)
                            val fragment = PreFilledNotesFragment()
                            val bundle = Bundle()
                            // A missing session id is sent as -1.
                            bundle.putLong("SESSION_ID_EXTRA", currentSessionId ?: -1L)
                            bundle.putString("COMPARISON_TYPE_EXTRA", type.name)
                            bundle.putString("TYPE_EXTRA", noteType)
                            bundle.putInt("RESPONSE_NUMBER_EXTRA", noteNumber)
                            bundle.putLong("PAGE_ID_EXTRA", pageId)
                            fragment.arguments = bundle
                            fragment.listener = preFillListener
                            fragment.show(fragmentManager, AppUtils.tagOf(PreFilledNotesFragment))
                        }
                    }
                }

                answerItems.add(
                    AnswerSectionCell(
                        adapter,
                        pageId,
                        answer.pageTitle,
                        firstUserInfo,
                        secondUserInfo,
                        notAllRead,
                        notes,
                        showNoteEntry
                    )
                )
            }
        }

        // Text appears only on note cards that have answers, show notes and have a timestamp.
        // Unread counts take priority: added 3 with unread 2 gives the plural unread string with
        // "2". Unread 0 with added 1 gives the single added string. Added 0 gives an empty string,
        // and every other case gives null.
        val timestamp: String?
        if (showNotes && isNote && comparisonAnswers.isNotEmpty() && notesTimestamp != null) {
            timestamp =
                if (notesAddedCount > 0) {
                    val ago = notesTimestamp.getFullTimeDifferenceString()
                    if (notesUnreadCount > 0) {
                        if (notesUnreadCount == 1) {
                            MainApplication.getInstance().getString(R.string.note_unread_p_time_lapsed, ago)
                        } else {
                            MainApplication.getInstance()
                                .getString(R.string.notes_unread_p_time_lapsed, notesUnreadCount.toString(), ago)
                        }
                    } else if (notesAddedCount == 1) {
                        MainApplication.getInstance().getString(R.string.note_added_p_time_lapsed, ago)
                    } else {
                        MainApplication.getInstance()
                            .getString(R.string.notes_added_p_time_lapsed, notesAddedCount.toString(), ago)
                    }
                } else {
                    ""
                }
        } else {
            timestamp = null
        }

        // The unread flag is set only when notes are shown and at least one is unread.
        return  ComparisonAnswersCell(
            answerSectionListener,
            title,
            subtitle,
            answerItems,
            sessionNumber,
            isNote,
            showNotes && notesUnreadCount > 0,
            if (showNotes) timestamp else null
        )
    }

    /**
     * A non-null answers list makes this a note card. Those answers fill the card, while its
     * action opens a full comparison seeded with comparisonAnswers. Names and labels come from the
     * user's and partner's display names, and all note values are zeroed or nulled when notes are
     * hidden.
     */
    fun buildSessionCard(
        user: User,
        type: ComparisonType,
        title: String,
        subtitle: String,
        answers: ArrayList<SharedComparisonQuizAnswer>? = null,
        comparisonAnswers: List<SharedComparisonQuizAnswer>,
        sessionNumber: Int,
        notesAddedCount: Int,
        notesUnreadCount: Int,
        notesTimestamp: Date?
    ): ComparisonAnswersCell {
        val isNote = answers != null
        val listener = if (isNote) {
            object : ComparisonAnswersView.Listener {
                override fun onAction() { // Send user to the comparison
                    val activity = activity
                    if (activity != null && activity is AppCompatActivity && AppUtils.isAlive(
                            activity
                        )
                    ) {
                        // The new fragment inherits this fragment's sessionId and showNotes. The
                        // cast assumes the host activity is a SessionActivity.
                        val comparisonFragment: BaseComparisonFragment<*> = SessionComparisonFragment()
                        comparisonFragment.comparisonType = type
                        comparisonFragment.sessionId = sessionId
                        comparisonFragment.comparisonTitle = title
                        comparisonFragment.comparisonSubtitle = subtitle
                        comparisonFragment.isComparisonEnabled = true
                        comparisonFragment.comparisonAnswers = comparisonAnswers
                        comparisonFragment.showNotes = showNotes
                        (activity as SessionActivity).showFragment(comparisonFragment)
                        // The keyboard is hidden after the new fragment is requested.
                        util.TextFormatter.hideKeyboard(activity)
                    }
                }
            }
        } else {
            null
        }
        return buildComparisonCard(
            user, title, subtitle, user.isPrimaryUser, !user.isPrimaryUser,
            user.userDisplayName, user.getPartnerDisplayName(), user.userDisplayName,
            user.getPartnerDisplayName(), answers ?: comparisonAnswers, sessionNumber,
            isNote, if (showNotes) notesUnreadCount else 0,
            if (showNotes) notesAddedCount else 0,
            if (showNotes) notesTimestamp else null,
            listener
        )
    }

    /**
     * Posts the message to the UI thread only while the context is alive; otherwise it is dropped.
     */
    final override fun showError(message: String) {
        if (AppUtils.isAlive(context)) {
            activity?.runOnUiThread(DispatchRunnable(this, 7, message))
        }
    }

    final override fun showLoading(loading: Boolean) = setLoading(loading)

    /**
     * Keeps a count of pending loads. Each true adds one and each false subtracts one, never going
     * below zero, and the indicator turns off only at zero. For example, true, true, false leaves
     * 1 and still loading; one more false reaches 0 and turns it off. The count changes whenever
     * the context is alive, but the UI update is posted only when the activity is alive.
     */
    fun setLoading(isLoading: Boolean) {
        if (AppUtils.isAlive(context)) {
            var loading = true
            loadingCount =
                if (isLoading) {
                    loadingCount + 1
                } else if (loadingCount > 0) {
                    loadingCount - 1
                } else {
                    0
                }
            if (AppUtils.isAlive(activity)) {
                if (loadingCount <= 0) {
                    loading = false
                }
                activity?.runOnUiThread(ActionRunnable(3, this, loading))
            }
        }
    }

    /**
     * Called by each section's onNoteChanged, with null text passed as an empty string.
     */
    open fun setNoteText(text: String) {
        viewModel.noteText = text
    }

    abstract fun bindComparisonData(reset: Boolean)

    open fun allowsNewNote(): Boolean {
        return false
    }

    open fun onAnswerLayoutChanged(focused: Boolean) {
    }

    /**
     * Sets the binding's loading state to the opposite of mHasChanged, clears and unfocuses the
     * input, and removes the layout from activeLayouts. notePreFill is cleared even when no layout
     * is active.
     */
    fun resetActiveLayout() {
        val layout = activeAnswerLayout
        if (layout != null) {
            val binding = layout.mBinding
            binding.setLoading(!binding.mHasChanged)
            val field: AppCompatEditText = binding.inputField
            field.text?.clear()
            binding.executePendingBindings()
            activeAnswerLayout = null
            field.clearFocus()

            // Remove this from the active set
            if (activeLayouts.contains(layout)) {
                activeLayouts.remove(layout)
            }
        }

        notePreFill = null

    }

    fun showAddNoteFailure() {
        DialogHelper.showSimpleAlert(
            context,
            null,
            getString(R.string.note_add_fail_message),
            null,
            null,
            getString(R.string.ok_button)
        )
    }

    /**
     * Records nothing unless sessionId is set and a stored session is found for it. The pre_fill
     * key is added only for "Note Added" while notePreFill is set. series_id is null and
     * series_name is "Unknown Series" when the session has no series or the series is not found.
     */
    fun logNoteEvent(noteNumber: Int, event: String, type: String) {
        val sessionId = sessionId

        if (sessionId != null) {
            val restoredSession: Session? = DataController.getInstance().findSessionById(sessionId)

            if (restoredSession != null) {
                val seriesId: Long? = restoredSession.seriesId
                var series: Series? = null

                if (seriesId != null) {
                    series = DataController.getInstance().findSeriesById(seriesId)
                }

                val noteText = notePreFill

                if (event == "Note Added" && noteText != null) {
                    analytics.trackEvent(
                        event,
                        mapOf(
                            "pre_fill" to NotePreFillText.labelFor(
                                noteText
                            ),
                            "type" to type,
                            "response_number" to noteNumber,
                            "series_id" to series?.id,
                            "series_name" to (series?.title
                                ?: "Unknown Series"),
                            "session_id" to restoredSession.id,
                            "session_number" to restoredSession.position,
                            "comparison_item_type" to comparisonItemType
                        )
                    )
                } else {
                    analytics.trackEvent(
                        event,
                        mapOf(
                            "type" to type,
                            "response_number" to noteNumber,
                            "series_id" to series?.id,
                            "series_name" to (series?.title
                                ?: "Unknown Series"),
                            "session_id" to restoredSession.id,
                            "session_number" to restoredSession.position,
                            "comparison_item_type" to comparisonItemType
                        )
                    )
                }
            }
        }
    }

    /**
     * Posting to the scroll view makes the scroll run after the view's pending layout pass.
     */
    fun scrollToResponse(scrollView: ScrollView, endLabel: TextView, text: String?) {
        scrollView.post(ScrollRunnable(scrollView, endLabel, this, text, 0))
    }

    /**
     * Final, so every subclass's view model receives sessionId as it stands when the view is
     * created.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        viewModel.sessionId = sessionId
        return view
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
