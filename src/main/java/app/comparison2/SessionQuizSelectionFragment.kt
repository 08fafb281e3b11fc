/*
 * Shows one quiz page as a column of option buttons, plus a free-text input when the page allows
 * another answer, and stores the user's answer in QuizAnswerStore before asking the session
 * activity to move on. onCreateView builds the buttons, restores earlier answers from the store
 * and wires the footer button. Taps travel through SelectionClickListener and
 * SelectionInputClickListener into onOptionSelected, and keyboard changes into
 * onInputFocusChanged; both refresh the footer through updateNextButton. These paths share
 * selectedItems, inputAnswers, optionButtons, inputButton, hasSelection and singleSelectionMode. A
 * one-shot layout listener then gives the option cells one common height.
 */
package app.comparison2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.controller.DataController
import app.controller.QuizAnswerStore
import app.databinding.SessionCardBinding
import app.dialogs.ActionClickListener
import app.dialogs.DiscardAnswerDialog
import logging.Logger2
import com.jakewharton.rxbinding4.view.clicks
import app.session.ui.SessionDimensions
import app.session.ui.SessionPageFragment
import com.cyletix.lasting.legacy.ui.session.SessionSelectionTextButton
import app.ui.anim.GlobalLayoutWaiter
import app.ui.anim.OnLayoutChangeWaiter
import app.ui.anim.ViewUtils
import app.util.AppUtils
import util.DimensionUtils
import com.bumptech.glide.Glide
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Page
import com.cyletix.lasting.data.session.QuizItem
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.model.QuizData
import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton
import com.cyletix.lasting.session.components.SessionSelectionInputButton
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import util.TextFormatter

/**
 * Relies on page and sessionActivity from SessionPageFragment; page must be set before the view is
 * created, or no buttons, footer handler or layout listener are set up.
 */
class SessionQuizSelectionFragment : SessionPageFragment() {


    /**
     * When true, a tap on an option saves it and advances at once. Each button copies this flag
     * when it is built, so it has to be set before onCreateView runs.
     */
    var singleSelectionMode: Boolean = false

    /**
     * Cached result of hasAnyAnswer, refreshed only by updateNextButton. The footer handler and
     * both click listeners read this cached value, so updateNextButton must run after every change
     * to the selections or the input.
     */
    var hasSelection: Boolean = false
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: SessionCardBinding



    /**
     * Only the mode survives recreation; the selections are rebuilt from the answer store in
     * onCreateView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("singleSelectionMode",singleSelectionMode)
    }


    /**
     * Follows keyboard visibility as reported by the layout waiters, and decides whether leaving
     * the page is delayed.
     */
    var inputFocused: Boolean = false

    /**
     * Stays null unless the page allows another answer.
     */
    var inputButton: SessionSelectionInputButton? = null

    /**
     * Every view added to the container, in order, including the input button; used to clear the
     * selection marks.
     */
    val optionButtons = ArrayList<View>()
    /**
     * Replaced by a fresh list in onCreateView, so restored answers never pile up on top of those
     * from an earlier view.
     */
    var selectedItems = ArrayList<QuizItem>()
    val inputAnswers = ArrayList<String>()
    /**
     * Keeps at most one entry, the current text. Blank text leaves earlier contents alone: if
     * "abc" was captured and the field now holds "  ", "abc" stays.
     */
    fun captureInputText() {

        val currentText: String = inputButton?.getInputText() ?: ""
        if (!currentText.isBlank()) {
            inputAnswers.clear()
            inputAnswers.add(currentText)

        }
    }

    fun updateNextButton() {
        // Does nothing when AppUtils.isFragmentAlive reports false, such as when the view has
        // gone.
        if (AppUtils.isFragmentAlive(this)) {

            hasSelection  =hasAnyAnswer()

            // In single mode the footer title is left unchanged, and only the pinned state follows
            // the answer.
            if (!singleSelectionMode) {
                val titleId = if (hasSelection) R.string.next_button else R.string.make_selection_button
                binding.footer.setTitle(getString(titleId))
            }
            binding.setPinned(hasSelection)
        }
    }

    /**
     * The order matters. Single mode first clears every selection, the limit check then applies
     * only to multi mode, and only after that is the tapped button toggled.
     */
    fun onOptionSelected(button: SessionSelectionButton, item: QuizItem) {

        if (singleSelectionMode) {
            selectedItems.clear()
            for (child: View in optionButtons) if (child is SessionSelectionButton) child.setSelected(false)
        }
        // A null limit means no limit. With a limit of 2 and two items chosen, a tap on a third
        // unselected item returns here, while a tap on a chosen item still deselects it.
        val allowedSelectionCount = page?.allowedSelectNumber
        // Ignore new selections once the allowed number of items is selected
        if (!singleSelectionMode && allowedSelectionCount != null
                && selectedItems.size >= allowedSelectionCount
                && !button.selected) return

        button.setSelected(!button.selected)
        if (button.selected) selectedItems.add(item)
        else selectedItems.remove(item)

        // If this is a single selection mode fragment save the selections and advance
        if (singleSelectionMode) {

            // Choosing an option drops any other-answer text, both on screen and in the store, so
            // only the option is kept.
            if(page?.allowOtherAnswer == true) {
                inputButton?.setInput("")
                inputAnswers.clear()
                QuizAnswerStore.saveEmptyTextResponses(QuizAnswerStore.InstanceHolder.getInstance(),page)
            }

            // Saved against sessionActivity.currentPage rather than this fragment's page.
            QuizAnswerStore.InstanceHolder.getInstance().saveQuizSelections(sessionActivity.currentPage, selectedItems)
            sessionActivity.onSessionReady()

        } else {
            updateNextButton()
        }

        // The answer on this page sets the user's engagement flag
        if(page?.id == 6201L){

            // The flag becomes true exactly when the tapped item's id equals the fixed item id. If
            // there is no current user, nothing is set, but persistUser is still called.
            val currentUser: User? = DataController.getInstance().currentUser

           currentUser?.isCurrentlyEngagedSelected = item.id == 22045L

            DataController.getInstance().persistUser()
        }



    }

    fun hasAnyAnswer():Boolean{
        return selectedItems.size > 0 || hasInputAnswer()
    }

    /**
     * Counts captured answers plus one for non-blank live text. With nothing captured and "hi" in
     * the field, this gives 0 + 1 > 0, which is true; with nothing captured and a blank field, it
     * is false.
     */
    fun hasInputAnswer():Boolean{
        val size = inputAnswers.size
            val currentText: String? = if (inputButton != null) {
                inputButton!!.getInputText()
            } else {
                null
            }
        return size + (if(currentText.isNullOrBlank()) 0  else 1)> 0
    }

    /**
     * Driven by keyboard visibility. When the keyboard closes, the input field loses focus and
     * becomes non-focusable.
     */
    fun onInputFocusChanged(focused: Boolean) {

        if (!focused) {
            val inputField = inputButton?.inputField
            if(inputField != null){
                //Clear focus and set focusable to false
                inputField.clearFocus()
                inputField.isFocusable = false
                inputField.clearFocus()

            }
            // In single mode, closing the keyboard with text in the field clears every option
            // selection, because the text replaces the option, and expands the card only when the
            // page is booked. With an empty field the card collapses.
            if (singleSelectionMode) {
                val isBooked = binding.mIsBooked
                if(!inputButton?.getInputText().isNullOrBlank()) {
                    selectedItems.clear()
                    for (child: View in optionButtons) if (child is SessionSelectionButton) child.setSelected(false)
                    if(isBooked) {
                        binding.setExpanded(true)
                    }
                }else{
                 binding.setExpanded(false)
                }
            }else{
                binding.setExpanded(focused)
            }
        }else{
            binding.setExpanded(focused)
        }
        updateNextButton()
    }


    /**
     * Styles the status bar only when the host is an Activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            val activity = context
            TextFormatter.setStatusBarColor(activity, R.color.black)
            TextFormatter.applyStatusBarStyle(activity)
        }
    }







    /**
     * The mode is restored first because each button copies it while being built.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_quiz_selection, parent, false, null)
        val v: View = binding.root

        savedInstanceState?.let {  bundle: Bundle ->
            singleSelectionMode = bundle.getBoolean("singleSelectionMode")
        }



        binding.setPartnerAdded(singleSelectionMode)
        page?.let { page:Page ->
            binding.setPage(page)

            // With no sessionId there is no quiz data, and the page counts as not booked.
            val quizData: QuizData? = page.sessionId?.run {
               QuizAnswerStore.InstanceHolder.getInstance().getQuizData(this)
            }
            binding.setBooked(quizData?.hasPageAnswers(page.id) ?:false)
            selectedItems = ArrayList()

            // Grey background for the header icon until the series image, if any, loads.
            if (context != null) {
                binding.header.icon.setBackgroundColor(AppUtils.getColorCompat(requireContext(), R.color.placeholder_grey))
            }
          if (!page.quizItems.isNullOrEmpty()) {
              for ( i: QuizItem in page.quizItems!!) {
                  val child = inflater.inflate(R.layout.session_selection_button, binding.container, false) as SessionSelectionButton
                  child.singleSelectionMode = singleSelectionMode
                  var selected = false

                  // Items whose id is null or -1 are never pre-selected.
                  if (i.id != null && i.id != -1L) {
                      val store = QuizAnswerStore.InstanceHolder.getInstance()

                      var loadedAnswerList: ArrayList<QuizItem>? = null
                      val currentPage: Page? = this.page
                      if (currentPage != null) {
                          val pageId: Int = currentPage.id.toInt()
                          val sessionId: Int? = currentPage.sessionId?.toInt()
                          Logger2.tag(AppUtils.logTag(store))
                          Logger2.log(
                              "getting quiz selections for session: [" + sessionId + "] -> page [" + pageId + "]"
                          )
                          // Lookup order: pending selections for the session first. If they exist
                          // but hold no non-empty list for this page, the saved answers are used
                          // instead, and empty lists count as none. For example, pending has
                          // session 5 with an empty list for page 12 and saved has [A] for page
                          // 12, so A is restored.
                          if (sessionId != null) {

                              val pendingSelections: SparseArray<QuizData> = store.pendingSelections
                              val savedAnswers: SparseArray<QuizData> = store.savedAnswers
                              if (pendingSelections[sessionId] != null) {
                                  loadedAnswerList = pendingSelections[sessionId]?.selectionsPerPage?.get(pageId)
                                  // Nothing pending for this page, fall back to the saved answers
                                  if (loadedAnswerList == null || loadedAnswerList.isEmpty()) {
                                      if (savedAnswers.get(sessionId) != null) {
                                          loadedAnswerList = savedAnswers[sessionId]?.selectionsPerPage?.get(pageId)
                                          if (loadedAnswerList == null || loadedAnswerList.isEmpty()) loadedAnswerList = null
                                      } else loadedAnswerList = null
                                  }
                              } else if (savedAnswers[sessionId] != null) {
                                  loadedAnswerList = savedAnswers[sessionId]?.selectionsPerPage?.get(pageId)
                                  if (loadedAnswerList == null || loadedAnswerList.isEmpty()) loadedAnswerList = null
                              } else loadedAnswerList = null
                          }
                      }
                      // Matched by id; the store's item object is added to selectedItems, not the
                      // page's own item.
                      if (loadedAnswerList != null) for (loadedAnswer: QuizItem in loadedAnswerList) if (loadedAnswer.id == i.id) {
                          selected = true
                          selectedItems.add(loadedAnswer)
                          break
                      }
                  }
                  child.setSelected(selected)

                  child.setTitle(i.title)
                  child.setSelectionListener(SelectionClickListener(this, child, i))
                  optionButtons.add(child)
                  binding.container.addView(child)
              }

              if (page.allowOtherAnswer == true) {

                  // Track keyboard visibility to follow the focus of the text input
                  val decorView = v
                  val onKeyboardChanged: (Boolean) -> Unit = { isOpened: Boolean ->
                      inputFocused = isOpened
                      onInputFocusChanged(isOpened)
                  }
                  // Before the root has been laid out, it waits for a layout change. Otherwise it
                  // reads the keyboard state now, reports it at once and keeps watching global
                  // layouts, sharing that state with the waiter through a holder.
                  if (!ViewCompat.isLaidOut(decorView)
                      || decorView.isLayoutRequested) {
                      decorView.addOnLayoutChangeListener(OnLayoutChangeWaiter(decorView, onKeyboardChanged))
                  } else {
                      val keyboardOpen = Ref.ObjectRef<Boolean>()
                      keyboardOpen.element = ViewUtils.isKeyboardVisible(decorView)
                      // inputButton is still null at this point, so this first call only sets the
                      // expanded state and refreshes the footer.
                      onKeyboardChanged.invoke(keyboardOpen.element)
                      val globalLayoutListener = GlobalLayoutWaiter(decorView, keyboardOpen, onKeyboardChanged)
                      decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener)
                  }

                  val inputChild = layoutInflater.inflate(R.layout.session_selection_input_button, binding.container, false) as SessionSelectionInputButton?
                  inputButton = inputChild
                  if (inputChild != null) {
                      inputChild.setListener(SelectionInputClickListener(this))


                      optionButtons.add(inputChild)
                      binding.container.addView(inputButton)



                      // Sets the actions title listener only if none is set yet, so a rebuilt view
                      // does not replace an existing one.
                      if (!binding.actions.titleView.hasOnClickListeners()) {
                          binding.actions.titleView.setOnClickListener(ActionClickListener(this, 1, inputChild))
                      }
                  }

                  // Saved text responses are joined with no separator, so ["a", "b"] shows as
                  // "ab".
                  val textResponses: List<String>? = this.page?.let { currentPage: Page ->
                      QuizAnswerStore.InstanceHolder.getInstance().getTextResponses(currentPage)
                  }
                  if (textResponses != null && textResponses.isNotEmpty()) {
                      val builder = StringBuilder()
                      for (textResponse: String? in textResponses) {
                          builder.append(textResponse)
                      }
                      if (inputButton != null) inputButton?.setInput(builder.toString())
                  }
                  // Marks the card live when any option is restored or any text is present.
                  binding.setLive(hasAnyAnswer())
              }
              // The header icon comes from the series' formSelectUrl, loaded with the application
              // context.
              val session: Session? = DataController.getInstance().findSessionById(page.sessionId)
              val series: Series? = session?.seriesId?.run {
                   DataController.getInstance().findSeriesById(this)
              }
              series?.formSelectUrl?.let { formSelectUrl: String ->

                  var formSelectUrl2 = formSelectUrl
                  if (!"lc_live".endsWith("_live")) {
                      if (formSelectUrl.startsWith("http://")) {
                          formSelectUrl2 = formSelectUrl.replace("http://", "https://")
                      }
                  }
                  Glide.with(MainApplication.AppContextHolder.getAppContext()).load(formSelectUrl2).into(binding.header.icon)

              }

              if (singleSelectionMode) {

                  // throttleFirst drops taps within 500ms of the first one, so a double tap cannot
                  // save and advance twice. Here only text responses are saved, because single
                  // mode already saved the option selection when it was tapped; a text answer
                  // clears that stored selection.
                  binding.footer.titleText.clicks()
                          .throttleFirst(500L,TimeUnit.MILLISECONDS).subscribe {
                          // Taps do nothing until updateNextButton has recorded an answer.
                          if (!hasSelection) return@subscribe

                          if (page.allowOtherAnswer == true) {
                              // A text answer replaces the option, so an empty selection list is
                              // saved over any option stored earlier.
                              if(hasInputAnswer()) {
                                  selectedItems.clear()
                                  QuizAnswerStore.InstanceHolder.getInstance().saveQuizSelections(page, selectedItems)
                                  // If nothing was captured, the live text is captured now.
                                  // hasInputAnswer was true, so the field is non-blank and exactly
                                  // one entry is saved.
                                  if (inputAnswers.isNotEmpty()) {
                                      QuizAnswerStore.InstanceHolder.getInstance().saveQuizTextResponses(page, inputAnswers)
                                  } else {
                                      captureInputText()
                                      QuizAnswerStore.InstanceHolder.getInstance().saveQuizTextResponses(page, inputAnswers)

                                  }
                              }else{
                                  // With no text, empty text responses are stored, so no earlier
                                  // text remains.
                                  QuizAnswerStore.saveEmptyTextResponses(QuizAnswerStore.InstanceHolder.getInstance(),page)
                              }
                          }


                          // While the keyboard is open, leave the page with a short delay
                          if (hasInputAnswer() && inputFocused){
                              binding.footer.titleText.postDelayed(Runnable {
                                  sessionActivity.onSessionReady()
                              },100L)
                          }else {
                              sessionActivity.onSessionReady()
                          }

                      }
              } else {
                  // Multi mode handles text the same way, but also saves the chosen options
                  // afterwards, so options and text can both be stored.
                  binding.footer.titleText.clicks()
                          .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                          if (!hasSelection) return@subscribe

                          if (page.allowOtherAnswer == true) {
                              if(hasInputAnswer()) {


                                  if (inputAnswers.isNotEmpty()) {
                                      QuizAnswerStore.InstanceHolder.getInstance().saveQuizTextResponses(page, inputAnswers)
                                  } else {
                                      captureInputText()
                                      QuizAnswerStore.InstanceHolder.getInstance().saveQuizTextResponses(page, inputAnswers)
                                  }
                              }else{
                                  QuizAnswerStore.saveEmptyTextResponses(QuizAnswerStore.InstanceHolder.getInstance(),page)
                              }
                          }

                          QuizAnswerStore.InstanceHolder.getInstance().saveQuizSelections(page, selectedItems)
                          // While the keyboard is open, leave the page with a short delay


                          if(hasInputAnswer() && inputFocused) {
                              binding.footer.titleText.postDelayed(Runnable {
                                  sessionActivity.onSessionReady()
                              },100L)
                          }else{
                              sessionActivity.onSessionReady()
                          }

                      }
              }
          }
            updateNextButton()
            // Runs once after layout to size the cells; the listener removes itself.
            v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }



        return v
    }

    /**
     * Finds the largest text height and item height among SessionSelectionButton and
     * SessionSelectionTextButton children; the input button is resized but not measured. If the
     * standard cellHeight is larger than the tallest item, every cell gets cellHeight. Otherwise
     * every cell gets the tallest text plus 30dp. For example, with cellHeight 200 and tallest
     * item 150, each cell gets 200. With tallest item 240, tallest text 180 and 30dp equal to
     * 90px, each cell gets 270.
     */
    val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            //lets first determine the width and height required by the components
            val headerParams = binding.header.container.layoutParams as LinearLayout.LayoutParams
            // The header takes the shared bottom spacing minus 32dp.
            headerParams.height = SessionDimensions.bottomSpacing - DimensionUtils.dpToPx(32)
            binding.header.container.layoutParams = headerParams
            val topPadding1 = DimensionUtils.dpToPx(16)
            val bottomPadding1 = DimensionUtils.dpToPx(16)
            binding.container.setPadding(0, topPadding1, 0, bottomPadding1)
            var maxHeight2 = 0
            var maxTextHeight2 = 0
            var i = 0
            val l = binding.container.childCount
            while (i < l) {
                val item = binding.container.getChildAt(i)
                if (item is SessionSelectionButton) {
                    val selectionButton = item
                    val curTextHeight2 = selectionButton.textHeight
                    val itemHeight2 = selectionButton.itemHeight
                    if (maxTextHeight2 == 0 || maxTextHeight2 < curTextHeight2) {
                        maxTextHeight2 = curTextHeight2
                    }
                    if (maxHeight2 == 0 || maxHeight2 < itemHeight2) {
                        maxHeight2 = itemHeight2
                    }
                } else if (item is SessionSelectionTextButton) {
                    val selectionButton = item
                    val curTextHeight2 = selectionButton.textHeight
                    val itemHeight2 = selectionButton.itemHeight
                    if (maxTextHeight2 == 0 || maxTextHeight2 < curTextHeight2) {
                        maxTextHeight2 = curTextHeight2
                    }
                    if (maxHeight2 == 0 || maxHeight2 < itemHeight2) {
                        maxHeight2 = itemHeight2
                    }
                }
                i++
            }
            val textLabelsHeight = DimensionUtils.dpToPx(30)
            // Applies when the standard height already fits the tallest cell.
            if (SessionDimensions.cellHeight > maxHeight2) {
                //This was the highest cell height so just go with it
                var i2 = 0
                val l2 = binding.container.childCount
                while (i2 < l2) {
                    val item = binding.container.getChildAt(i2)

                    if (item is SessionSelectionButton) {
                        val selectionButton = item
                        selectionButton.itemHeight = SessionDimensions.cellHeight
                    } else if (item is SessionSelectionTextButton) {
                        val selectionButton = item
                        selectionButton.setItemHeight(SessionDimensions.cellHeight)
                    }else if(item is SessionSelectionInputButton){
                        val selectionButton = item
                        selectionButton.setItemHeight(SessionDimensions.cellHeight)
                    }
                    i2++
                }
            } else {
                // Otherwise it sizes from the text, leaving 30dp for the labels.
                val newCellHeight = maxTextHeight2 + textLabelsHeight
                var i2 = 0
                val l2 = binding.container.childCount
                while (i2 < l2) {
                    val item = binding.container.getChildAt(i2)
                    if (item is SessionSelectionButton) {
                        val selectionButton = item as SessionSelectionButton
                        selectionButton.itemHeight = newCellHeight
                    } else if (item is SessionSelectionTextButton) {
                        item.setItemHeight(newCellHeight)
                    } else if (item is SessionSelectionInputButton) {

                        item.setItemHeight(newCellHeight)
                    }
                    i2++
                }
            }

            // Removal works only while the observer is alive, and it makes the listener run just
            // once per added listener.
            if (binding.root.viewTreeObserver.isAlive) {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * If an answer exists and text is present, the user confirms discarding the text before the
     * option is chosen; otherwise the option is chosen at once.
     */
    private class SelectionClickListener internal constructor(
        private val fragment: SessionQuizSelectionFragment,val button: SessionSelectionButton, val item: QuizItem) : View.OnClickListener {
        override fun onClick(view: View) {
            // hasSelection is the cached value, while hasInputAnswer checks the live text.
            if (fragment.hasSelection && fragment.hasInputAnswer()) {
                val dialog = DiscardAnswerDialog(fragment.inputButton?.getInputText().orEmpty(), ClearAndSelectCallback(fragment, button, item))
                dialog.show(fragment.parentFragmentManager, DiscardAnswerDialog::class.java.simpleName)
            } else {
                fragment.onOptionSelected(button, item)
            }
        }



    }


    /**
     * Runs when the user confirms the discard: it clears the captured and shown text, then selects
     * the option, which also refreshes the footer or saves and advances.
     */
    class ClearAndSelectCallback(
     val fragment: SessionQuizSelectionFragment,
    val button: SessionSelectionButton, val item: QuizItem) : DiscardAnswerDialog.DiscardListener {
        override fun onDiscard(dialog: Dialog) {
            dialog?.dismiss()


            //reset the input
            fragment.inputAnswers.clear()
            fragment.inputButton?.setInput("")

            fragment.onOptionSelected(button, item)
        }


    }

    private class SelectionInputClickListener constructor(private val fragment: SessionQuizSelectionFragment) : SessionSelectionInputButton.InputSelectionListener {
        override fun onInputCleared() = app.comparison2.SelectionInputClickListener(fragment).onInputCleared()

        /**
         * Tapping the input while an answer is recorded asks whether to discard. If the user
         * confirms, the captured text and all options are cleared, the footer is refreshed and the
         * option marks are removed; the text in the field itself is left as it is.
         */
        override fun onSelected() {
            if(fragment.hasSelection){
                val dialog = DiscardAnswerDialog(fragment.inputButton?.getInputText().orEmpty(), object :DiscardAnswerDialog.DiscardListener {


                    override fun onDiscard(dialog: Dialog) {
                        dialog?.dismiss()
                        //Clear the selections
                        fragment.apply {
                            inputAnswers.clear()
                            selectedItems.clear()
                            updateNextButton()

                            for (v in optionButtons){

                                if(v is SessionSelectionButton){
                                    v.setSelected(false)
                                }

                            }
                        }


                    }

                })
                dialog.show(fragment.parentFragmentManager, DiscardAnswerDialog::class.java.simpleName)
            }
        }

        override fun onInputChanged() {
        }



    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
