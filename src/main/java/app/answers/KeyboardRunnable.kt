package app.answers

import android.view.View
import app.ui.anim.ViewUtils

/**
 * Posted on an answer field: gives it focus and brings up the soft keyboard. action is the code
 * the caller passes (0 for the answer section's input field).
 */
class KeyboardRunnable(private val view: View, private val action: Int) : Runnable {
    override fun run() {
        view.requestFocus()
        ViewUtils.showKeyboardWhenFocused(view)
    }
}
