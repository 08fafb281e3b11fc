/*
 * Shows a full-screen dialog of canned note answers for a page: a ranked list shown at once and an
 * unranked list revealed by a "see more" button. onCreate reads the arguments and finds a
 * listener, then onViewCreated sets up the header and fills both lists from NotePreFill. It picks
 * reply sets when other users already have notes on the page and suggestion sets otherwise. Each
 * row calls back onNoteAnswerSelected, which keeps one selection across both lists and slides the
 * add button in or out. Tapping that button logs an analytics event and passes the selected cell
 * to the listener.
 */
package com.cyletix.lasting.dialogs

import android.animation.LayoutTransition
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyletix.lasting.R
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.NotePreFill
import com.cyletix.lasting.databinding.FragmentPreFilledNotesBinding
import app.deeplink.NotePreFillText
import com.cyletix.lasting.helper.NotesHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.session.cells.NoteAnswerCell
import com.cyletix.lasting.session.components.NoteAnswerLayout
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.android.ext.android.inject

/**
 * Needs the arguments that newInstance writes, since comparisonType is lateinit and only onCreate
 * assigns it; without arguments, populatePreFilledItems throws
 * UninitializedPropertyAccessException.
 */
class PreFilledNotesDialog(
) : DialogFragment(), NoteAnswerLayout.NoteAnswerListener {

    private lateinit var mBinding: FragmentPreFilledNotesBinding

    /**
     * newInstance stores -1 for a null id, so once arguments are read this holds -1 rather than
     * null, and trackPreFillNoteEvent then looks up session -1.
     */
    private var sessionId: Long? = null
    private lateinit var comparisonType: ComparisonType
    private var type: String? = null
    private var responseNumber: Int? = null
    /**
     * Like sessionId, a null page id arrives as -1 and is passed to getPageNotes as is.
     */
    private var pageId: Long? = null

    /**
     * The currently chosen cell, or null; it is mirrored into the binding's selectedNote so the
     * add button can read it.
     */
    private var selectedNote: NoteAnswerCell? = null

    /**
     * Only ever set to false, in onCreateView; toggle takes its flag as an argument and does not
     * update this field.
     */
    var isUp = false

    /**
     * Either set directly by newInstance or resolved in onCreate from the host.
     */
    private var listener: OnPreFilledNotesDialogListener? = null

    private val analyticsTracker: AnalyticsTracking by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps a listener handed over by newInstance. The as? casts give null when
        // neither the parent fragment nor the activity implements the interface, and selections
        // are then not delivered.
        if (listener == null) {
            listener = parentFragment as? OnPreFilledNotesDialogListener
                ?: activity as? OnPreFilledNotesDialogListener
        }
        arguments?.let {
            sessionId = it.getLong("SESSION_ID_EXTRA")
            // A missing type falls back to AGREEMENT, but a stored name that is not an enum
            // constant makes valueOf throw IllegalArgumentException.
            comparisonType =
                it.getString("COMPARISON_TYPE_EXTRA")?.let {
                    ComparisonType.valueOf(
                        it
                    )
                } ?: ComparisonType.AGREEMENT
            type = it.getString("TYPE_EXTRA")
            // getInt gives 0 when the key is absent.
            responseNumber = it.getInt("RESPONSE_NUMBER_EXTRA")
            pageId = it.getLong("PAGE_ID_EXTRA")
        }
        // Called in onCreate, before the dialog is built, so the full-screen theme applies to it.
        setStyle(
            STYLE_NORMAL, R.style.AppTheme_FullScreenDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentPreFilledNotesBinding.inflate(inflater)

        // Marking the button INVISIBLE first means the toggle(false) below finds it already hidden
        // and starts no slide-out animation on first show.
        mBinding.addToNoteLayout.notesButtonContainer.visibility = View.INVISIBLE
        isUp = false
        toggle(isUp)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.headerLayout.showHeader = true

        with(mBinding.headerLayout.root as Header) {
            this.hideProgressBar()
            this.showBackButton()
            this.setBackButtonListener { dismiss() }
            this.setLightHeaderTheme()
        }

        // getLayoutTransition returns null unless the layout has a LayoutTransition, for example
        // from animateLayoutChanges, so contentLayout must have one or the next call throws.
        val transition = mBinding.contentLayout.layoutTransition

        // Animate views being added.
        transition.enableTransitionType(LayoutTransition.APPEARING)

        // Set up content layout.
        populatePreFilledItems()

        mBinding.addToNoteLayout.notesButtonContainer.setOnClickListener {
            // Reads the selection from the binding, which onNoteAnswerSelected keeps in step with
            // selectedNote; with no selection, a tap does nothing.
            mBinding.selectedNote?.let {
                trackPreFillNoteEvent(
                    "Add Pre-fill to note",
                    NotePreFillText.labelFor(it.notePreFill)
                )
                listener?.onPreFilledNoteSelected(this@PreFilledNotesDialog, it)
            }
        }

        mBinding.seeMoreOptionsButton.setOnClickListener {
            val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)

            mBinding.seeMoreOptionsButton.startAnimation(fadeOutAnimation)

            // The button is set GONE only after 400 ms so the fade can play first, while the
            // unranked list becomes visible at once.
            Handler().postDelayed({ mBinding.seeMoreOptionsButton.visibility = View.GONE }, 400)
            mBinding.moreContentLayout.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()

        // The window exists only once the dialog is created, so sizing it to match the parent and
        // hiding the status bar happen here. API 30+ uses the insets controller with bars shown
        // transiently on swipe, and older versions use FLAG_FULLSCREEN.
        dialog?.let { dialog ->
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            dialog.window?.setWindowAnimations(R.style.AppTheme_Slide)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                dialog.window?.insetsController?.let { controller ->
                    controller.hide(WindowInsets.Type.statusBars())
                    controller.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                dialog.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
    }

    /**
     * Counts the notes on the page by other users to choose between reply and suggestion sets.
     * Example: 5 notes, 2 by the current user, gives 3, so replies are shown; if all 5 are the
     * user's, it gives 0 and suggestions are shown. With no note list the count falls to 0, and
     * with no current user every note counts as another user's.
     */
    private fun populatePreFilledItems() {

        val currentUser = DataController.shared().currentUser

        val allNotesList = pageId?.let {
            DataController.shared().getPageNotes(it)
        }

        val allPageNotesList = allNotesList?.toList()

        val userNoteCount =
            if (allPageNotesList != null) {
                currentUser?.id?.let {
                    NotesHelper.getUserNoteCount(it, allPageNotesList)
                } ?: 0
            } else null


        val otherUserNoteCount = if (userNoteCount != null) allNotesList?.run {
            // An empty list gives 0 directly instead of subtracting.
            if (isEmpty())
                0
            else
                size - userNoteCount
        } ?: 0 else 0


        // Every branch sends the ranked half to contentLayout and the unranked half to
        // moreContentLayout.
        when (comparisonType) {
            ComparisonType.GROWTH_ITEMS -> {

                val choices = if (otherUserNoteCount > 0)
                    NotePreFill.growthReplies
                else
                    NotePreFill.growthSuggestions

                addRankedChoices(choices.ranked)
                addUnRankedChoices(choices.unranked)
            }
            ComparisonType.AGREEMENT -> {
                val choices = if (otherUserNoteCount > 0)
                    NotePreFill.positiveAgreementReplies
                else
                    NotePreFill.positiveAgreementSuggestions

                addRankedChoices(choices.ranked)
                addUnRankedChoices(choices.unranked)
            }
            ComparisonType.DISAGREEMENT -> {
                val choices = if (otherUserNoteCount > 0)
                    NotePreFill.disagreementReplies
                else
                    NotePreFill.disagreementSuggestions

                addRankedChoices(choices.ranked)
                addUnRankedChoices(choices.unranked)
            }
            ComparisonType.EXERCISE -> {
                val choices = if (otherUserNoteCount > 0)
                    NotePreFill.exerciseReplies
                else
                    NotePreFill.exerciseSuggestions

                addRankedChoices(choices.ranked)
                addUnRankedChoices(choices.unranked)
            }
        }
    }

    /**
     * Wraps each option in a ranked cell and renders it as a NoteAnswerLayout that reports taps
     * back to this dialog.
     */
    private fun addRankedChoices(rankedOptions: List<NotePreFill>) {

        val rankedAnswerChoices: MutableList<NoteAnswerCell> = mutableListOf()

        rankedOptions.forEach {
            rankedAnswerChoices.add(
                NoteAnswerCell(
                    notePreFill = it,
                    ranked = true
                )
            )
        }

        // Clearing first means a repeated call replaces the rows instead of appending duplicates.
        mBinding.contentLayout.removeAllViews()

        if (rankedAnswerChoices.isNotEmpty()) {

            rankedAnswerChoices.forEach {
                val noteAnswerLayout = NoteAnswerLayout(requireContext())
                noteAnswerLayout.listener = this
                noteAnswerLayout.bind(it)
                mBinding.contentLayout.addView(noteAnswerLayout)
            }
        }
    }

    /**
     * Same as addRankedChoices, but for unranked cells in moreContentLayout.
     */
    private fun addUnRankedChoices(unRankedOptions: List<NotePreFill>) {

        val unRankedAnswerChoices: MutableList<NoteAnswerCell> = mutableListOf()

        unRankedOptions.forEach {
            unRankedAnswerChoices.add(
                NoteAnswerCell(
                    notePreFill = it,
                    ranked = false
                )
            )
        }

        mBinding.moreContentLayout.removeAllViews()

        if (unRankedAnswerChoices.isNotEmpty()) {

            unRankedAnswerChoices.forEach {
                val noteAnswerLayout = NoteAnswerLayout(requireContext())
                noteAnswerLayout.listener = this
                noteAnswerLayout.bind(it)
                mBinding.moreContentLayout.addView(noteAnswerLayout)
            }
        }
    }

    /**
     * Relies on cell.isSelected already reflecting the tap. Example: A is selected and B is
     * tapped, so both lists are rebound with only B selected, and B becomes selectedNote. If B is
     * tapped again and comes back unselected, no pass over the lists runs, the selection becomes
     * null and the button slides out.
     */
    override fun onNoteAnswerSelected(cell: NoteAnswerCell) {
        // Check if we need to deselect any other options.
        if (selectedNote != null && selectedNote != cell) {
            deSelectOptions(cell, mBinding.contentLayout.children)
            deSelectOptions(cell, mBinding.moreContentLayout.children)
        }

        selectedNote = if (cell.isSelected) cell else null

        selectedNote?.let {
            trackPreFillNoteEvent("Tap Pre-fill", NotePreFillText.labelFor(cell.notePreFill))
        }
        toggle(selectedNote != null)
        mBinding.selectedNote = selectedNote
        // Applies the binding change at once, so the add button's click handler sees the new
        // selection.
        mBinding.executePendingBindings()
    }

    /**
     * Marks only the child cell equal to the tapped one as selected and rebinds each
     * NoteAnswerLayout to refresh it. Children of other types, or layouts without a bound cell,
     * are left alone.
     */
    private fun deSelectOptions(cell: NoteAnswerCell, children: Sequence<View>) {
        children.forEach {
            if (it is NoteAnswerLayout ) {
                it.mBinding.cell?.let { childCell ->
                    childCell.isSelected = childCell == cell
                    it.bind(childCell)
                }
            }
        }
    }

    /**
     * The visibility checks stop repeated calls from restarting the animation. Example: for a
     * button 120 px tall, showing slides it up from a 120 px offset to 0 over 400 ms, and hiding
     * slides it from 0 down to 120. fillAfter keeps the final offset; a height of 0 gives no
     * movement.
     */
    private fun toggle(show: Boolean) {
        val button = mBinding.addToNoteLayout.notesButtonContainer
        if (show) {
            if (button.visibility != View.VISIBLE) {
                button.visibility = View.VISIBLE

                val animate: TranslateAnimation = TranslateAnimation(
                        0F,
                        0F,
                        button.height.toFloat(),
                        0F
                    )
                animate.duration = 400
                animate.fillAfter = true
                button.startAnimation(animate)
            }
        } else {
            if (button.visibility != View.INVISIBLE) {
                button.visibility = View.INVISIBLE

                val animate: TranslateAnimation = TranslateAnimation(
                        0F,
                        0F,
                        0F,
                        button.height.toFloat()
                    )
                animate.duration = 400
                animate.fillAfter = true
                button.startAnimation(animate)
            }
        }
    }

    /**
     * Logs nothing when the session or its parent series cannot be found. Numbers are sent as
     * strings, so a null responseNumber is sent as "null".
     */
    private fun trackPreFillNoteEvent(eventType: String, preFill: String) {
        sessionId?.let { id ->
            val session = DataController.shared().getSession(id.toInt())
            val series = session?.parentSeries

            if (session == null || series == null) return@trackPreFillNoteEvent

            val props: Map<String, Any?> = mapOf(
                "pre-fill" to preFill,
                "Type" to type,
                "Response Number" to "$responseNumber",
                "Series" to series.title,
                "Number" to "${session.position}",
                "SessionID" to "${session.id}",
                "Comparison Item Type" to comparisonType
            )

            // The map's entries go to the tracker as a list of key and value pairs.
            analyticsTracker.trackEvent(eventType, props.toList())
        }
    }

    companion object {
        /**
         * Builds the arguments, attaches the optional listener and shows the dialog straight away;
         * it returns nothing, so callers get no reference to the dialog.
         */
        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            sessionId: Long?,
            comparisonType: ComparisonType,
            type: String,
            responseNumber: Int,
            pageId: Long?,
            listener: OnPreFilledNotesDialogListener? = null
        ) {
            val dialog = PreFilledNotesDialog()
            val bundle = Bundle()
            bundle.putLong("SESSION_ID_EXTRA", sessionId ?: -1)
            bundle.putString("COMPARISON_TYPE_EXTRA", comparisonType.name)
            bundle.putString("TYPE_EXTRA", type)
            bundle.putInt("RESPONSE_NUMBER_EXTRA", responseNumber)
            bundle.putLong("PAGE_ID_EXTRA", pageId ?: -1)
            dialog.arguments = bundle
            // The listener is not in the arguments. A dialog recreated by the fragment manager
            // takes its listener from a host fragment or activity that implements the interface.
            dialog.listener = listener

            dialog.show(fragmentManager, this.TAG())
        }
    }

    /**
     * Receives the dialog along with the chosen cell; the dialog does not dismiss itself after
     * calling this.
     */
    interface OnPreFilledNotesDialogListener {
        fun onPreFilledNoteSelected(
            dialog: DialogFragment,
            cell: NoteAnswerCell
        )
    }
}
