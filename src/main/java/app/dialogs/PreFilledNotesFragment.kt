/*
 * Shows a full-screen dialog of prefilled note choices for one comparison type, lets the user pick
 * one, and hands the pick to a listener. onCreate reads the arguments bundle, and onCreateView
 * inflates the binding with the send button hidden. onViewCreated picks reply or suggestion
 * choices by counting other users' notes on the page, then builds one NoteAnswerView per choice in
 * two containers. Each view reports taps to onItemSelected, which updates selection across both
 * containers, slides the send button in or out and logs the tap. Tapping the send button passes
 * the binding's current cell to the listener and closes the dialog.
 */
package app.dialogs

import analytics.AnalyticsTracker
import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.core.view.iterator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.answers.NoteAnswerView
import session.cell.NoteAnswerCell
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.NotePreFill
import com.cyletix.lasting.data.NotePreFillChoices
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.garvovel.lasting.R
import app.controller.DataController
import app.databinding.SettingsBinding2
import app.databinding.ItemBindingBase
import app.deeplink.NotePreFillText
import org.koin.android.ext.android.inject

class PreFilledNotesFragment : DialogFragment(),
    NoteAnswerView.Listener {

    /**
     * Resolved lazily through Koin on first use.
     */
    val service: AnalyticsTracker by inject()

    /**
     * Receives the chosen cell together with this dialog when the send button is tapped.
     */
    interface PreFillSelectionListener {
        fun onPreFillSelected(dialog: PreFilledNotesFragment, item: NoteAnswerCell)
    }

    /**
     * These fields are filled from the arguments in onCreate and read by onViewCreated and
     * logPreFillEvent.
     */
    private var sessionId: Long? = null
    /**
     * onCreate sets this only when arguments exist; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var comparisonType: ComparisonType
    private var typeExtra: String? = null
    private var responseNumber: Int? = null
    private var pageId: Long? = null

    /**
     * Set by the caller; when null, a send tap only dismisses the dialog.
     */
    var listener: PreFillSelectionListener? = null
    private lateinit var mBinding: SettingsBinding2
    /**
     * The current selection, or null when nothing is selected; its presence decides whether the
     * send button shows.
     */
    private var selectedItem: NoteAnswerCell? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup Header
        val _binding = mBinding.emptyState
        _binding.enabled = true
        // The emptyState root must be a Header, or this cast throws.
        val header = _binding.root as Header

        header.hideProgressBar()
        header.refreshBackButtonIcon()
        header.setBackButtonListener { _ ->
            dismiss()
        }

        header.setLightHeaderTheme(false)

        // Views that are added to the ranked container below animate in as they appear.
        mBinding.container.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)

        // count the notes on this page that were not written by the current user
        val user = DataController.getInstance().currentUser
        val notes =
            pageId?.let { DataController.getInstance().getNotesByNotableId(it) }

        // noteCount = 0 if notes is null or empty
        // otherwise notes.size - notesWithCurrentUserId.size (nothing subtracted without a user)
        val noteCount: Int = notes?.let { notes ->
            val notesWithCurrentUserId = notes.filter { note -> note.userId == user?.id }
            // For example, 5 notes with 2 by the current user give 3, so replies are used; with no
            // user, all 5 count.
            if (notes.isNotEmpty()) {
                notes.size - (user?.let { notesWithCurrentUserId.size } ?: 0)
            } else {
                0
            }
        } ?: 0

        // determine if the replies or the suggestions are shown
        val notesChoices: NotePreFillChoices = when (comparisonType) {
            // For each of the four types, a count above zero picks the replies set, otherwise the
            // suggestions set.
            ComparisonType.AGREEMENT -> {
                if (noteCount > 0) NotePreFill.positiveAgreementReplies
                else NotePreFill.positiveAgreementSuggestions
            }
            ComparisonType.DISAGREEMENT -> {
                if (noteCount > 0) NotePreFill.disagreementReplies
                else NotePreFill.disagreementSuggestions
            }
            ComparisonType.EXERCISE -> {
                if (noteCount > 0) NotePreFill.exerciseReplies
                else NotePreFill.exerciseSuggestions
            }
            ComparisonType.GROWTH_ITEMS -> {
                if (noteCount > 0) NotePreFill.growthReplies
                else NotePreFill.growthSuggestions
            }
        }

        // setup ranked buttons
        val rankedCells = notesChoices.ranked.map { info -> NoteAnswerCell(notePreFill = info, ranked = true) }
        // Clearing first keeps a recreated view from stacking duplicate buttons.
        mBinding.container.removeAllViews()
        if (rankedCells.isNotEmpty()) {
            rankedCells.forEach { cell ->
                val v = NoteAnswerView(requireContext())
                // Each view reports taps back to onItemSelected through this listener.
                v.listener = this
                v.bindItem(cell)

                mBinding.container.addView(v)
            }
        }

        // setup unranked buttons
        val unrankedCells = notesChoices.unranked.map { info -> NoteAnswerCell(notePreFill = info, ranked = false) }
        // Unranked choices go to the footer container, apart from the ranked ones.
        mBinding.footerContainer.removeAllViews()
        if (unrankedCells.isNotEmpty()) {
            unrankedCells.forEach { cell ->
                val v = NoteAnswerView(requireContext())
                v.listener = this
                v.bindItem(cell)

                mBinding.footerContainer.addView(v)
            }
        }

        // Sends the cell that onItemSelected last stored in the binding, then closes.
        mBinding.toolbarLayout.container.setOnClickListener {
            listener?.onPreFillSelected(this, mBinding.mPreferences!!)
            dismiss()
        }

        // The safe call skips this when the binding has no title view.
        mBinding.titleText?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Slides the send button in from below or out downward over 400 ms; the visibility check makes
     * a repeated call with the same value do nothing, and fillAfter holds the view at the
     * animation's end offset.
     */
    private fun setNotesButtonVisible(visible: Boolean) {
        with(mBinding.toolbarLayout.container) {
            if (visible && visibility != View.VISIBLE) {
                visibility = View.VISIBLE

                // Starts one view height below the resting position and ends at it.
                val slideUp = TranslateAnimation(
                    0f, 0f,
                    height.toFloat(), 0f
                )
                slideUp.duration = 400
                slideUp.fillAfter = true
                startAnimation(slideUp)

            } else if (!visible && visibility != View.INVISIBLE) {
                visibility = View.INVISIBLE

                val slideDown = TranslateAnimation(
                    0f, 0f,
                    0f, height.toFloat()
                )
                slideDown.duration = 400
                slideDown.fillAfter = true
                startAnimation(slideDown)
            }
        }
    }

    /**
     * Logs only when the session and its series are both found, and does nothing without a session
     * id; map values such as type may be null.
     */
    fun logPreFillEvent(eventName: String, preFill: String) {
        sessionId?.let {
            val session = DataController.getInstance().findSessionById(it)
            val series = session?.seriesId?.let { seriesId ->
                DataController.getInstance().findSeriesById(seriesId)
            }

            if (session != null && series != null) {
                service.trackEvent(
                    eventName,
                    listOf(
                        Pair(
                            "pre_fill",
                            preFill
                        ),
                        Pair("type", typeExtra),
                        Pair(
                            "response_number",
                            responseNumber
                        ),
                        Pair("series_id", series.id),
                        Pair(
                            "series_name",
                            series.title
                        ),
                        Pair("session_id", session.id),
                        Pair(
                            "session_number",
                            session.position
                        ),
                        Pair("comparison_item_type", comparisonType)
                    ).toMap()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // getLong and getInt return 0 for a missing key, so these fields are not null whenever
            // arguments exist.
            this.sessionId = it.getLong(PreFilledNotesFragment.SESSION_ID_EXTRA)
            // valueOf throws IllegalArgumentException for an unknown name; a missing key falls
            // back to AGREEMENT.
            this.comparisonType = it.getString(PreFilledNotesFragment.COMPARISON_TYPE_EXTRA)
                ?.let { value -> ComparisonType.valueOf(value) }
                ?: ComparisonType.AGREEMENT
            // A missing key leaves this null.
            this.typeExtra = it.getString(PreFilledNotesFragment.TYPE_EXTRA)
            this.responseNumber = it.getInt(PreFilledNotesFragment.RESPONSE_NUMBER_EXTRA)
            this.pageId = it.getLong(PreFilledNotesFragment.PAGE_ID_EXTRA)
        }

        // Uses a full-screen dialog theme with no title style changes.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pre_filled_notes, null, false)

        // Setting INVISIBLE first makes the next call's guard skip the slide-down, so the button
        // starts hidden without animating.
        mBinding.toolbarLayout.container.visibility = View.INVISIBLE
        setNotesButtonVisible(false)

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()

        // make the size of the dialog fill the screen
        dialog?.let {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            it.window?.setLayout(width, height)
            // Applies the slide style as the window's enter and exit animations.
            it.window?.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    /**
     * For example, tapping B while A is selected sets isSelected false on A and true on B in both
     * containers; tapping A again skips the loops and keeps A only if its isSelected is still
     * true.
     */
    override fun onItemSelected(item: NoteAnswerCell) {
        selectedItem?.let { prevItem ->
            if (prevItem != item) {
                // Only the cell equal to the tapped item ends up selected, and each view rebinds
                // to show its new state.
                for (child in mBinding.container) {
                    if (child is NoteAnswerView) {
                        // toggle selection when prev selected item exists
                        (child.mBinding as ItemBindingBase).mPresenter?.let { cell ->
                            cell.isSelected = (cell == item)
                            child.bindItem(cell)
                        }
                    }
                }

                for (child in mBinding.footerContainer) {
                    if (child is NoteAnswerView) {
                        // toggle selection when prev selected item exists
                        (child.mBinding as ItemBindingBase).mPresenter?.let { cell ->
                            cell.isSelected = (cell == item)
                            child.bindItem(cell)
                        }
                    }
                }
            }
        }

        // correctly select item according to isSelected property
        selectedItem = if (item.isSelected) {
            item
        } else {
            null
        }

        // Only a selection is logged, not a deselection, and it is labeled through
        // NotePreFillText.
        selectedItem?.let {
            logPreFillEvent("Tap Pre-fill", NotePreFillText.labelFor(item.notePreFill))
        }

        // adjust notes button visibility based on if an item was selected or not
        setNotesButtonVisible(selectedItem != null)

        // update the selected item in the binding
        mBinding.setPreferences(selectedItem)
        // Applies the new binding value at once rather than on the next frame.
        mBinding.executePendingBindings()
    }

    companion object {
        /**
         * Keys of the arguments bundle that onCreate reads.
         */
        private const val SESSION_ID_EXTRA = "SESSION_ID_EXTRA"
        private const val COMPARISON_TYPE_EXTRA = "COMPARISON_TYPE_EXTRA"
        private const val TYPE_EXTRA = "TYPE_EXTRA"
        private const val PAGE_ID_EXTRA = "PAGE_ID_EXTRA"
        private const val RESPONSE_NUMBER_EXTRA = "RESPONSE_NUMBER_EXTRA"
    }

}
