/*
 * Shows one free-text quiz question whose answer lives in the shared QuizAnswerStore, keyed by the
 * page. onResume refills the answer box from stored responses. Each text change re-runs
 * updateSubmitState to enable or disable labelText, and saveAnswer writes the box back. Whenever
 * the soft keyboard hides or the fragment pauses, an AnswerFocusRunnable is posted to the answer
 * box.
 */
package app.session.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.controller.QuizAnswerStore
import app.databinding.KeyboardInputBinding
import app.dialogs.ClickDispatcher
import app.dialogs.ClickListener
import com.cyletix.lasting.extensions.value as textValue
import util.TextFormatter
import app.ui.anim.ViewUtils as ViewAnimator
import com.cyletix.lasting.legacy.ui.base.widgets.KeyboardEditText
import com.garvovel.lasting.R
import java.util.ArrayList

class QuizTextFragment : SessionPageFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var binding: KeyboardInputBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Activity) {
            // Every attach switches to a black status bar and clears light-status-bar mode.
            TextFormatter.setStatusBarColor(context, R.color.black)
            TextFormatter.clearLightStatusBar(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_quiz_text, container, false, null)
        val view = binding.root

        binding.page = this.page

        // Click, text and keyboard listeners are attached only when a page is set. Without one,
        // the view stays inert.
        if (page != null) {
            val submitClick = ClickDispatcher(10, this)
            binding.firstEmojiText.setOnClickListener(submitClick)

            val clearClick = ClickListener(15, this)
            binding.labelText.setOnClickListener(clearClick)

            binding.answerEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(editable: Editable) {
                    updateSubmitState()
                }
            })

            val stateListener = object: KeyboardEditText.StateListener {
                override fun onStateChanged(visible: Boolean) {
                    if (!visible) {
                        // Posted rather than run directly, so it runs after the current
                        // keyboard-state event finishes.
                        binding.answerEditText.post(AnswerFocusRunnable(this@QuizTextFragment, 0))
                    }
                }
            }

            binding.answerEditText.setOnKeyboardListener(stateListener)
        }

        return view
    }

    fun saveAnswer() {
        // Clear out lines without text.
        val textResponses = ArrayList<String>()

        // The whole box is saved as one entry, so multi-line text is not split. An empty box
        // passes an empty list.
        val inputString = binding.answerEditText.textValue()
        if (inputString.isNotEmpty()) {
            textResponses.add(inputString)
        }

        if (page != null) {
            QuizAnswerStore.getInstance().saveQuizTextResponses(page, textResponses)
        }
    }

    override fun onResume() {
        binding.answerEditText.clearFocus()

        val quizT = page
        if (quizT != null) {
            val responses: List<String>? =
                QuizAnswerStore.getInstance().getTextResponses(quizT)
            if (responses != null && responses.size > 0) {
                // Each stored line gets a trailing newline, so ["a","b"] becomes "a\nb\n" with
                // length 4, and the cursor is then placed at 4, the end.
                val builder = StringBuilder()
                for (line in responses) {
                    builder.append(line)
                    builder.append("\n")
                }

                binding.answerEditText.setText(builder.toString())
                // Deferred to the view's message queue so the selection is applied after setText
                // has been handled.
                binding.answerEditText.post { binding.answerEditText.setSelection(builder.length) }
            }
        }
        // Runs even with no stored text, so labelText's enabled state matches the restored or
        // empty box.
        updateSubmitState()

        super.onResume()
    }

    override fun onPause() {
        // Hides the keyboard for the answer box, then posts the same focus runnable used when the
        // keyboard closes.
        ViewAnimator.hideKeyboard(binding.answerEditText)
        binding.answerEditText.post(AnswerFocusRunnable(this, 0))
        super.onPause()
    }

    /**
     * Returns true only when the fragment is added and the box holds text. When the fragment is
     * not added, it returns false and leaves labelText's enabled state untouched.
     */
    fun updateSubmitState(): Boolean {
        var enable = false
        if (isAdded) {
            if (binding.answerEditText.textValue().isNotEmpty()) {
                binding.labelText.isEnabled = true
                enable = true
            } else {
                binding.labelText.isEnabled = false
            }
        }
        return enable
    }
}
