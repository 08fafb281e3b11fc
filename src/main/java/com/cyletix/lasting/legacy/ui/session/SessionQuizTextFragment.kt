/*
 * Shows one free-text quiz page, keeps the Next button's colour and the placeholder image in step
 * with the typed text, and advances the session once the answer is non-empty. onCreateView wires
 * click, text, editor-action and keyboard listeners. onResume registers the layout listener and
 * refills earlier answers from QuizController, and onPause undoes the registration. Next, the
 * keyboard Done action or Enter all run goToNextPageIfAnswered, which stores the text and asks the
 * session activity for the next page after a short delay.
 */
package com.cyletix.lasting.legacy.ui.session

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.data_source.common.remote_config.RemoteConfig
import com.cyletix.lasting.databinding.FragmentSessionQuizTextBinding
import com.cyletix.lasting.extensions.hideKeyboard
import com.cyletix.lasting.extensions.showKeyboard
import com.cyletix.lasting.extensions.value
import com.cyletix.lasting.legacy.controllers.QuizController
import com.cyletix.lasting.utils.AndroidBug5497Workaround
import com.cyletix.lasting.utils.KeyboardUtil
import com.cyletix.lasting.utils.SwipeDetector

class SessionQuizTextFragment : SessionBaseFragment() {

    /**
     * Lazy, so requireActivity is first called in onResume or onPause, when the fragment is
     * attached.
     */
    private val work by lazy { AndroidBug5497Workaround(requireActivity()) }

    lateinit var binding: FragmentSessionQuizTextBinding

    /**
     * Kept in a field so onPause removes the same listener object that onResume added.
     */
    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener { onKeyboardLayoutChanged() }

    private fun onKeyboardLayoutChanged() {
        // Layout callbacks can arrive before inflation or after detach, and requireContext would
        // throw then.
        if (context == null || !::binding.isInitialized) return

        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)

        // Re-evaluated on every global layout pass, so the Done footer appears and disappears with
        // the keyboard.
        val isKeyboardDone = KeyboardUtil.isKeyboardShowing(requireContext(), binding.root)
        binding.showDoneFooter = isKeyboardDone

        if (isKeyboardDone) {
            // A swipe listener is installed only while the keyboard shows and none is present;
            // setupOnSwipeDetection removes it after one downward swipe, so the next keyboard
            // showing installs it again.
            if (!SwipeDetector(binding.answerEditText).hasSwipeListener()) {
                setupOnSwipeDetection()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The keyboard starts hidden and the window pans rather than resizing when it opens.
        sessionActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_session_quiz_text, container, false)
        val root = binding.root

        binding.page = page

        binding.showDoneFooter = false

        // With a null page none of the listeners are wired and the view is returned bare.
        page?.let { page ->
            SwipeDetector(binding.answerEditText).setOnSwipeListener(null)

            binding.textContainer.setOnClickListener {
                // Posting defers the focus request and keyboard until after the click has been
                // handled.
                binding.answerEditText.post {
                    binding.answerEditText.requestFocus()
                    binding.answerEditText.showKeyboard()
                }
            }

            binding.next.setOnClickListener {
                goToNextPageIfAnswered()
            }

            binding.answerEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                override fun afterTextChanged(editable: Editable) {
                    // Every edit re-runs the check so the button colour and placeholder follow the
                    // text.
                    checkIfAnswersValid()
                }
            })

            binding.answerEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            // The raw input type sets sentence capitalisation and multi-line input without
            // replacing the view's transformation method.
            binding.answerEditText.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            // IME_NULL covers an Enter key press as well as the Done action; returning false
            // leaves the event to default handling.
            binding.answerEditText.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (EditorInfo.IME_ACTION_DONE == actionId || actionId == EditorInfo.IME_NULL) {
                    binding.answerEditText.isCursorVisible = false
                    goToNextPageIfAnswered()
                }
                false
            })

            // When the keyboard goes away the field loses focus, which hides the cursor highlight.
            binding.answerEditText.setOnKeyboardListener { keyboardEditText, isShowing ->
                if (!isShowing) clearInputFocus()
            }
            // The guard keeps any click listener already on the done button instead of replacing
            // it.
            if (!binding.doneButtonLayout.doneButton.hasOnClickListeners()) {
                binding.doneButtonLayout.doneButton.setOnClickListener { binding.answerEditText.hideKeyboard() }
            }
        }
        return root
    }

    private fun clearInputFocus() {
        binding.answerEditText.post {
            binding.answerEditText.clearFocus()
        }
    }


    // android 11
    override fun onResume() {
        // On API 30 and above the workaround listener is added only when the remote flag is false,
        // the brand is "google" and the model is not a Pixel 4; below API 30 it is always added.
        // onPause tests the same condition so adds and removals stay paired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (RemoteConfig.overrideFullscreenKeyboardCheck == false && Build.BRAND == "google" && !Build.MODEL.contains("Pixel 4")) {
                work.addListener()
            }
        } else {
            work.addListener()
        }

        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)

        binding.answerEditText.clearFocus()

        // Restoring saved text first lets the validity check below colour Next for the restored
        // answer.
        checkTextAnswers()

        checkIfAnswersValid()

        super.onResume()
    }

    override fun onPause() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (RemoteConfig.overrideFullscreenKeyboardCheck == false && Build.BRAND == "google" && !Build.MODEL.contains("Pixel 4")) {
                work.removeListener()
            }
        } else {
            work.removeListener()
        }

        binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)

        binding.answerEditText.hideKeyboard()
        clearInputFocus()

        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the swipe listener so no callback reaches this fragment after it is destroyed.
        if (::binding.isInitialized) SwipeDetector(binding.answerEditText).setOnSwipeListener(null)
    }


    /**
     * One-shot listener: a top-to-bottom swipe hides the keyboard, drops focus and then
     * unregisters itself; other swipe directions are ignored.
     */
    private fun setupOnSwipeDetection() {
        SwipeDetector(binding.answerEditText).setOnSwipeListener(object : SwipeDetector.OnSwipeEvent {
            override fun swipeEventDetected(v: View?, swipeType: SwipeDetector.SwipeTypeEnum?) {
                if (swipeType == SwipeDetector.SwipeTypeEnum.TOP_TO_BOTTOM) {
                    binding.answerEditText.hideKeyboard()
                    clearInputFocus()

                    SwipeDetector(binding.answerEditText).setOnSwipeListener(null)
                }
            }
        })
    }


    /**
     * Does nothing for empty text; otherwise the answer is saved and the page change waits 100 ms
     * after the keyboard is hidden.
     */
    private fun goToNextPageIfAnswered() {
        if (checkIfAnswersValid()) {
            binding.answerEditText.hideKeyboard()
            addAnswers()
            binding.answerEditText.postDelayed({ sessionActivity.goToNextPage() }, 100)
        }
    }

    private fun checkTextAnswers() {
        page?.let {
            val answers = QuizController.shared().getTextAnswers(it)
            if (answers != null && answers.isNotEmpty()) {
                // Each saved answer is followed by a newline, e.g. ["a", "b"] becomes "a\nb\n"
                // with length 4, and the posted call puts the cursor at index 4, after the text is
                // laid out.
                val sb = StringBuilder()
                for (answer in answers) {
                    sb.append(answer).append("\n")
                }

                binding.answerEditText.setText(sb.toString())
                binding.answerEditText.post {
                    binding.answerEditText.setSelection(sb.toString().length)
                }
            }
        }

    }

    /**
     * Returns false whenever the fragment is not added, whatever the text. With empty text the
     * placeholder image is shown only when the page has no placeholderText of its own.
     */
    fun checkIfAnswersValid(): Boolean {
        if (isAdded) {
            if (binding.answerEditText.value.length > 0) {
                binding.next.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.orange))
                binding.placeholderImage.visibility = View.INVISIBLE
                return true
            } else {
                binding.next.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.button_grey))
                if (page?.placeholderText == null) {
                    binding.placeholderImage.visibility = View.VISIBLE
                } else {
                    binding.placeholderImage.visibility = View.INVISIBLE
                }
            }
        }
        return false
    }

    private fun addAnswers() {
        val answers = ArrayList<String>()

        // The whole field, newlines included, is stored as a single answer; empty text yields an
        // empty list.
        val answer = binding.answerEditText.value
        if (answer.isNotEmpty()) {
            answers.add(answer)
        }

        page?.let {
            QuizController.shared().addQuizTextResponses(it, answers)
        }
    }

    companion object {

        /**
         * @return A new instance of fragment SessionQuizTextFragment.
         */
        @JvmStatic
        fun newInstance(): SessionQuizTextFragment {
            return SessionQuizTextFragment()
        }
    }
}
