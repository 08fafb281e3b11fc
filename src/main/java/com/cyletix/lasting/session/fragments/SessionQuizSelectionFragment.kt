/*
 * Builds a quiz page on which the user picks quiz items, optionally types one free-text answer,
 * and then moves to the next session page. onCreateView inflates one selection button per quiz
 * item and pre-selects items already stored in QuizController. When the page allows it, it also
 * adds a text input button, and it wires the next button differently for single and multiple
 * selection. The lists answers and otherAnswers, the input text and the keyboard flag together
 * drive checkNextButtonState, which sets canProceed and the next button's look. A one-shot global
 * layout listener sizes the banner and gives every button the same height after the first layout.
 */
package com.cyletix.lasting.session.fragments

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data_source.common.remote_config.RemoteConfig
import com.cyletix.lasting.databinding.FragmentSessionQuizSelectionBinding
import com.cyletix.lasting.dialogs.DiscardAnswerDialog
import com.cyletix.lasting.extensions.hideKeyboard
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.controllers.QuizController
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.data.session.QuizItem
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.ui.session.SessionBaseFragment
import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton
import com.cyletix.lasting.legacy.ui.session.SessionSelectionTextButton
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.session.components.SessionSelectionInputButton
import com.cyletix.lasting.utils.AndroidBug5497Workaround
import com.cyletix.lasting.utils.KeyboardUtil
import com.jakewharton.rxbinding3.view.RxView
import java.util.concurrent.TimeUnit

class SessionQuizSelectionFragment : SessionBaseFragment() {

    companion object {
        /**
         * The instance starts with singleSelectionMode false, so a caller wanting single mode must
         * set it before onCreateView runs, because that is where the flag is read.
         */
        fun newInstance(): SessionQuizSelectionFragment {
            return SessionQuizSelectionFragment()
        }
    }

    private lateinit var binding: FragmentSessionQuizSelectionBinding
    /**
     * Holds every view added to the quiz container, both item buttons and the input button, so
     * loops that deselect must filter by SessionSelectionButton.
     */
    private val buttons = ArrayList<View>()
    /**
     * Quiz items currently selected. It is refilled in onCreateView from stored selections, and
     * its size is compared against allowedSelectNumber.
     */
    var answers = ArrayList<QuizItem>()
    var singleSelectionMode = false
    /**
     * Committed free text. Every add clears the list first, so it holds at most one entry.
     */
    internal val otherAnswers = ArrayList<String>()
    /**
     * Stays null unless the page allows an other answer and setupOtherAnswer has run.
     */
    internal var inputButton: SessionSelectionInputButton? = null
    /**
     * Changed only by the keyboard listener, and only on a transition between shown and hidden.
     */
    private var isKeyboardShowing = false
    /**
     * Written only by checkNextButtonState. Both next-button handlers ignore clicks while it is
     * false.
     */
    private var canProceed = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key that onCreateView reads back, so a recreated fragment keeps its mode.
        outState.putBoolean("singleSelectionMode", singleSelectionMode)
    }

    /**
     * Lazy, so requireActivity is called only when onResume or onPause first need it. Both use
     * this one instance, so each add has a matching remove.
     */
    private val work by lazy {
        AndroidBug5497Workaround(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_session_quiz_selection,
            container,
            false
        )

        val rootView = binding.root

        // A saved value overrides whatever the caller set on the new instance.
        savedInstanceState?.let {
            singleSelectionMode = it.getBoolean("singleSelectionMode")
        }

        // Set up single selection mode
        binding.isSingleSelectionMode = singleSelectionMode
        val page = page
        page?.let {
            binding.page = it
            // A fresh list, so recreating the view does not duplicate the items that
            // checkSelectionAnswers adds back.
            answers = ArrayList()

            if(context != null){
                // The grey placeholder shows until Glide puts the banner image in place.
                binding.banner.headerImage.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.placeholder_grey))
            }
            if (it.quizItems.isNotEmpty()) {

                it.quizItems.forEach { item ->
                    val button = inflater.inflate(
                        R.layout.session_selection_button,
                        binding.quizItemsContainer,
                        false
                    ) as SessionSelectionButton
                    button.singleSelectionMode = singleSelectionMode
                    // checkSelectionAnswers also adds the stored item to answers, so restored
                    // selections count toward hasAnswers and the selection limit.
                    button.selected = checkSelectionAnswers(item.id)
                    button.setTitle(item.title)
                    button.selectionListener =
                        { _ ->
                            if (singleSelectionMode && (isKeyboardShowing || hasOtherTextAnswer()) ) {
                                AlertPopup.showCustomDiscardAnswerDialog(
                                    requireContext(),
                                    inputButton?.getInputText(),
                                    object :
                                        DiscardAnswerDialog.OnDiscardAnswerDialogListener {
                                        override fun onDiscard(alertDialog: Dialog?) {
                                            alertDialog?.dismiss()
                                            otherAnswers.clear()
                                            inputButton?.setInput("")
                                            // Text and otherAnswers are cleared first, so the
                                            // single-mode path in handleButtonSelection stores
                                            // only the tapped item before it advances.
                                            handleButtonSelection(button, item)
                                        }
                                    }
                                )
                            } else {
                                handleButtonSelection(button, item)
                            }
                        }
                    buttons.add(button)
                    binding.quizItemsContainer.addView(button)
                }

                // The input button is added after the loop, so it always sits below the item
                // buttons.
                if (it.getAllowOtherAnswer()) {
                    setupOtherAnswer()
                }

                // Image order is the series form-select URL, then the session background image,
                // then the page image for "quiz-selection-pages". Without a session, only the page
                // image is used.
                val studySession = DataController.shared().getSession(page.sessionId)

                val url =
                    if (studySession != null) {
                        val studySeries = DataController.shared().getSeries(studySession.seriesId)
                        studySeries?.getFormSelectUrl() ?: (studySession.backgroundImageURL
                            ?: page.getPageImage("quiz-selection-pages"))
                    } else {
                        page.getPageImage("quiz-selection-pages")
                    }

                // Loads through the application context rather than through this fragment.
                GlideApp.with(ReduxLastingApplication.getContext())
                    .load(url)
                    .into(binding.banner.headerImage)

                if (singleSelectionMode) {
                    // throttleFirst passes only the first click in each 500 ms window, so a double
                    // tap cannot store the answers twice or skip two pages.
                    RxView.clicks(binding.nextButtonLayout.nextButton)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            if (canProceed) {
                                if (page.getAllowOtherAnswer()) {
                                    // Typed text wins over selections in single mode. answers is
                                    // cleared and stored empty, then the text is stored. If Done
                                    // was never pressed, addOtherAnswer first copies the text from
                                    // the input.
                                    if (hasOtherTextAnswer()) {
                                        answers.clear()
                                        QuizController.shared().addQuizSelections(page, answers)
                                        if (otherAnswers.isNotEmpty()) {
                                            QuizController.shared()
                                                .addQuizTextResponses(page, otherAnswers)
                                        } else {
                                            addOtherAnswer()
                                            QuizController.shared()
                                                .addQuizTextResponses(page, otherAnswers)
                                        }
                                    } else {
                                        // Without typed text, only the page is passed for text
                                        // responses. The selection itself was already stored when
                                        // the item was tapped.
                                        QuizController.shared().addQuizTextResponses(page)
                                    }
                                }

                                // While the keyboard is still up with text present, navigation is
                                // posted 100 ms later on the next button instead of running at
                                // once.
                                if (hasOtherTextAnswer() && isKeyboardShowing) {
                                    binding.nextButtonLayout.nextButton.postDelayed({
                                        activity.goToNextPage()
                                    }, 100)
                                } else {
                                    activity.goToNextPage()
                                }
                            }
                        }
                } else {
                    // In multiple mode the text is stored first and the selections are always
                    // stored afterwards, so a page can keep both, unlike in single mode.
                    RxView.clicks(binding.nextButtonLayout.nextButton)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe {
                            if (canProceed) {
                                if (page.getAllowOtherAnswer()) {
                                    if (hasOtherTextAnswer()) {
                                        if (otherAnswers.isNotEmpty()) {
                                            QuizController.shared()
                                                .addQuizTextResponses(page, otherAnswers)
                                        } else {
                                            addOtherAnswer()
                                            QuizController.shared()
                                                .addQuizTextResponses(page, otherAnswers)
                                        }
                                    } else {
                                        QuizController.shared().addQuizTextResponses(page)
                                    }
                                }

                                QuizController.shared().addQuizSelections(page, answers)

                                if (hasOtherTextAnswer() && isKeyboardShowing) {
                                    binding.nextButtonLayout.nextButton.postDelayed({
                                        activity.goToNextPage()
                                    }, 100)
                                } else {
                                    activity.goToNextPage()
                                }
                            }
                        }
                }
            }
            // Runs even when there are no quiz items, so the button starts grey and canProceed
            // starts false.
            checkNextButtonState()
            // mResizeListener removes itself after its first pass.
            rootView.viewTreeObserver.addOnGlobalLayoutListener(mResizeListener)
        }
        return rootView
    }

    /**
     * In single mode, the clearing below leaves every button unselected, so the toggle always
     * turns the tapped button on.
     */
    internal fun handleButtonSelection(button: SessionSelectionButton, item: QuizItem) {
        if (singleSelectionMode) {
            // Single selection mode
            answers.clear()

            buttons.forEach {
                if (it is SessionSelectionButton) {
                    it.selected = false
                }
            }
        }
        val selectionCount = countNumberOfSelections()
        // Example: with allowedSelectNumber 3 and two items selected, a third tap selects (2 < 3).
        // A fourth tap on an unselected item fails 3 < 3 and returns unchanged. With a null page,
        // multiple mode can only deselect.
        val maxAllowed = page?.allowedSelectNumber ?: 0
        // A button that is already selected can always be toggled off. An unselected one is
        // toggled on in single selection mode, or else only while the current count is below
        // allowedSelectNumber, and a null page counts as 0.
        if (singleSelectionMode || selectionCount < maxAllowed || button.selected) {
            button.selected = !button.selected
            if (button.selected) {
                answers.add(item)
            } else {
                answers.remove(item)
            }
        }else {
            // Returning early also skips the next-button refresh and the user update below.
            return
        }

        // In single mode, any typed answer is wiped, the selection is stored for
        // activity.getCurrentPage() rather than page, and the user moves on with no next-button
        // tap.
        if(singleSelectionMode) {
            if (page?.getAllowOtherAnswer() == true) {
                inputButton?.setInput("")
                otherAnswers.clear()
                QuizController.shared().addQuizTextResponses(page)
            }
            QuizController.shared()
                .addQuizSelections(
                    activity.getCurrentPage(), answers
                )
            activity.goToNextPage()
        } else{
            checkNextButtonState()
        }

        // Only on page id 6201, the user flag is set from whether the tapped item's id is 22045
        // and then stored. It follows the tapped item even when the tap deselected it.
        if (page?.id == 6201) {
            DataController.shared().getCurrentUser()
                ?.currentlyEngagedSelected = item.id == 22045
            DataController.shared().storeUser()
        }
    }

    /**
     * Called once from onCreateView. It adds the input button, wires Done, restores stored text
     * and starts watching the keyboard.
     */
    private fun setupOtherAnswer() {
        inputButton = layoutInflater.inflate(
            R.layout.session_selection_input_button,
            binding.quizItemsContainer,
            false
        ) as SessionSelectionInputButton

        inputButton?.let { button ->
            button.setListener(object : SessionSelectionInputButton.OnSessionSelectionInputListener {
                // Drops the committed text. The footer is hidden here only while the keyboard is
                // down, because onKeyboardVisibilityChanged manages it while the keyboard is up.
                override fun onInputCleared() {
                    otherAnswers.clear();
                    binding.hasAnswers = hasAnswers()
                    if (!isKeyboardShowing) {
                        binding.showSaveFooter = false
                    }
                    checkNextButtonState()
                }
            })

            buttons.add(button)
            binding.quizItemsContainer.addView(button)

            // The guard keeps Done to a single click listener.
            if (!binding.doneButtonLayout.doneButton.hasOnClickListeners()) {
                binding.doneButtonLayout.doneButton.setOnClickListener {
                    binding.root.hideKeyboard()
                    val userInput = button.getInputText()
                    // In single mode, Done clears all selections even when the input is blank. The
                    // footer is hidden only when there is text.
                    if (singleSelectionMode) {
                        // Single selection mode
                        answers.clear()

                        buttons.forEach {
                            if (it is SessionSelectionButton) {
                                it.selected = false
                            }
                        }

                        if (userInput.isNotBlank()) {
                            binding.showSaveFooter = false
                        }
                    }
                    // A blank input leaves otherAnswers as it was. A non-blank one replaces the
                    // single stored entry.
                    if (userInput.isNotBlank()) {
                        otherAnswers.clear();
                        otherAnswers += userInput
                        checkNextButtonState()
                    }
                    binding.hasAnswers = hasAnswers()
                }
            }
        }
        // Must run after inputButton is assigned, so setInput reaches the new view.
        checkOtherAnswer()
        setupKeyboardListener()
    }

    /**
     * Used by the next button when the text was typed but never committed with Done. Blank input
     * keeps the existing entry.
     */
    private fun addOtherAnswer() {
        val userInput = inputButton?.getInputText() ?: ""
        if (userInput.isNotBlank()) {
            otherAnswers.clear();
            otherAnswers += userInput;
        }
    }

    /**
     * The listener stays for the life of the view. Layout passes that do not change visibility do
     * nothing.
     */
    private fun setupKeyboardListener(){
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            context?.let { ctx ->
                val rect = Rect()
                binding.root.getWindowVisibleDisplayFrame(rect)

                if (KeyboardUtil.isKeyboardShowing(ctx, binding.root)) {
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true

                        onKeyboardVisibilityChanged(true)
                    }
                } else {
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false

                        onKeyboardVisibilityChanged(false)
                    }
                }
            }
        }
    }

    /**
     * Opening the keyboard always shows the save footer. On close, focus leaves the input. In
     * single mode, text clears the selections and the footer is kept as it was, while no text
     * hides it. Multiple mode hides it.
     */
    private fun onKeyboardVisibilityChanged(opened: Boolean) {
        if (!opened) {
            inputButton?.clearInputFocus()
            if(singleSelectionMode) {
                val isSaveFooterBeingShown = binding.showSaveFooter
                if (inputButton?.getInputText()?.isNotBlank() == true) {
                    // A typed other answer replaces any selected button
                    answers.clear()

                    buttons.forEach {
                        if (it is SessionSelectionButton) {
                            it.selected = false
                        }
                    }

                    if(isSaveFooterBeingShown) {
                        binding.showSaveFooter = true
                    }
                }else {
                    binding.showSaveFooter = false
                }
            } else{
                binding.showSaveFooter = opened
            }
        } else {
            binding.showSaveFooter = opened
        }
        // The input text may have changed while the keyboard was up, so canProceed is recomputed
        // on every transition.
        checkNextButtonState()
    }

    override fun onResume() {
        super.onResume()
        // The work listener is used only on pages with an other answer. From API 30 up, it is
        // added only when the remote override is off, the brand is "google" and the model does not
        // contain "Pixel 4". Below API 30 it is always added.
        if(page?.getAllowOtherAnswer() == true) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (!RemoteConfig.overrideFullscreenKeyboardCheck && android.os.Build.BRAND == "google" && !android.os.Build.MODEL.contains(
                        "Pixel 4"
                    )
                ) {
                    work.addListener()
                }
            } else {
                work.addListener()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Repeats the condition from onResume, so the listener is removed in the same cases it was
        // added.
        if(page?.getAllowOtherAnswer() == true) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (!RemoteConfig.overrideFullscreenKeyboardCheck && android.os.Build.BRAND == "google" && !android.os.Build.MODEL.contains(
                        "Pixel 4"
                    )
                ) {
                    work.removeListener()
                }
            } else {
                work.removeListener()
            }
        }
    }

    /**
     * A null id or -1 never matches. The first stored selection with the same id is added to
     * answers, and the method returns true.
     */
    private fun checkSelectionAnswers(quizItemId: Int?): Boolean {
        val isMatch = false
        if (quizItemId != null && quizItemId != -1) {
            val quizItems = QuizController.shared().getQuizSelection(page)
            if (quizItems != null) {
                for (quizItem in quizItems) {
                    if (quizItemId == quizItem.id) {
                        answers.add(quizItem)
                        return true
                    }
                }
            }
        }
        return isMatch
    }

    /**
     * Joins the stored text answers with no separator into the input, for example ["a", "b"]
     * becomes "ab". otherAnswers stays empty, but hasOtherTextAnswer still sees the input text.
     */
    private fun checkOtherAnswer() {
        val quizAnswers =
            page?.let { QuizController.shared().getTextAnswers(it) }

        if (quizAnswers != null && quizAnswers.isNotEmpty()) {
            val temp = StringBuilder()
            for (answer in quizAnswers) {
                temp.append(answer)
            }

            inputButton?.setInput(temp.toString())
        }
        binding.hasAnswers = hasAnswers()
    }

    private fun countNumberOfSelections() = answers.size

    private fun hasAnswers() = (countNumberOfSelections() > 0 || hasOtherTextAnswer())

    /**
     * Counts committed text plus one for non-blank input. An empty list with input "x" gives 0 + 1
     * and so true. Whitespace-only input with an empty list gives false.
     */
    private fun hasOtherTextAnswer(): Boolean {
            val size =
                otherAnswers.size + if (inputButton?.getInputText()
                    ?.isNotBlank() == true
                ) 1 else 0

            return size > 0
    }

    /**
     * The label switches between "next" and "make selection" only in multiple mode. The orange or
     * grey colour applies in both modes. requireContext requires the fragment to be attached.
     */
    private fun checkNextButtonState() {
        canProceed = hasAnswers()
        if(!singleSelectionMode) {
            binding.nextButtonLayout.setButtonText(if (canProceed) getString(R.string.next_button) else getString(
                R.string.make_selection_button))
        }
        binding.nextButtonLayout.nextButton.setBackgroundColor(ContextCompat.getColor(requireContext(),
            if (canProceed) R.color.orange else R.color.button_grey))
    }

    /**
     * The header becomes the activity's new header height minus 32dp, and the container gets 16dp
     * of padding above and below. Only item and text buttons are measured, but every button kind,
     * the input one included, is resized.
     */
    private val mResizeListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val headerParams = binding.banner.quizCollapsingToolbar.layoutParams as LinearLayout.LayoutParams
            headerParams.height = SessionActivity.getNewHeaderHeight() - Util.convertDPToPixels(32)
            binding.banner.quizCollapsingToolbar.layoutParams = headerParams

            binding.quizItemsContainer.setPadding(0, Util.convertDPToPixels(16), 0, Util.convertDPToPixels(16))

            var itemHeightTextMax = 0
            var itemHeightMax = 0

            val childCount = binding.quizItemsContainer.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    if (binding.quizItemsContainer.getChildAt(i) is SessionSelectionButton) {
                        val childView =
                            binding.quizItemsContainer.getChildAt(i) as SessionSelectionButton
                        val itemTextHeight = childView.getTextHeight()
                        val itemHeight = childView.getItemHeight()

                        // Keeps the running maximum of text height and item height across the
                        // measured children.
                        if (itemHeightTextMax == 0 || itemHeightTextMax < itemTextHeight) {
                            itemHeightTextMax = itemTextHeight
                        }

                        if (itemHeightMax == 0 || itemHeightMax < itemHeight) {
                            itemHeightMax = itemHeight
                        }

                    } else if (binding.quizItemsContainer.getChildAt(i) is SessionSelectionTextButton) {
                        val childView =
                            binding.quizItemsContainer.getChildAt(i) as SessionSelectionTextButton
                        val itemTextHeight = childView.getTextHeight()
                        val itemHeight = childView.getItemHeight()

                        if (itemHeightTextMax == 0 || itemHeightTextMax < itemTextHeight) {
                            itemHeightTextMax = itemTextHeight
                        }

                        if (itemHeightMax == 0 || itemHeightMax < itemHeight) {
                            itemHeightMax = itemHeight
                        }

                    }
                }
            }


            val verticalPadding = Util.convertDPToPixels(30)
            // If the activity's button height exceeds the tallest item, every button gets that
            // height. Otherwise each gets the tallest text height plus 30dp. For example, text at
            // 40px with 30dp converting to 60px gives 100px.
            if (SessionActivity.getButtonHeight() > itemHeightMax) {
                val childCountb = binding.quizItemsContainer.childCount
                if (childCountb > 0) {
                    for (i in 0 until childCountb) {
                        if (binding.quizItemsContainer.getChildAt(i) is SessionSelectionButton) {
                            val childView =
                                binding.quizItemsContainer.getChildAt(i) as SessionSelectionButton
                            childView.setItemHeight(SessionActivity.getButtonHeight())
                        } else if (binding.quizItemsContainer.getChildAt(i) is SessionSelectionTextButton) {
                            val childView =
                                binding.quizItemsContainer.getChildAt(i) as SessionSelectionTextButton
                            childView.setItemHeight(SessionActivity.getButtonHeight())
                        } else if (binding.quizItemsContainer.getChildAt(i) is SessionSelectionInputButton) {
                            val childView =
                                binding.quizItemsContainer.getChildAt(i) as SessionSelectionInputButton
                            childView.setItemHeight(SessionActivity.getButtonHeight())
                        }
                    }
                }
            } else {
                val calculatedButtonHeight = itemHeightTextMax + verticalPadding
                val childCountb = binding.quizItemsContainer.childCount
                if (childCountb > 0) {
                    for (i in 0 until childCountb) {
                        if (binding.quizItemsContainer.getChildAt(i) is SessionSelectionButton) {
                            val childView =
                                binding.quizItemsContainer.getChildAt(i) as SessionSelectionButton
                            childView.setItemHeight(calculatedButtonHeight)
                        } else if (binding.quizItemsContainer.getChildAt(i) is SessionSelectionTextButton) {
                            val childView =
                                binding.quizItemsContainer.getChildAt(i) as SessionSelectionTextButton
                            childView.setItemHeight(calculatedButtonHeight)
                        } else if (binding.quizItemsContainer.getChildAt(i) is SessionSelectionInputButton) {
                            val childView =
                                binding.quizItemsContainer.getChildAt(i) as SessionSelectionInputButton
                            childView.setItemHeight(calculatedButtonHeight)
                        }
                    }
                }
            }


            // Removing the listener makes the sizing run once per onCreateView, so later layout
            // changes do not resize the buttons.
            if (binding.root.viewTreeObserver.isAlive) {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
