package app.answers

import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.clipboard.ReminderTouchListener
import app.databinding.FormBinding
import app.ui.anim.ViewUtils

class NoteTouchListener(val binding: FormBinding, context: Context) :
    ReminderTouchListener(context) {

    /**
     * Only ACTION_UP is acted on. Every event, including that one, still goes to the superclass,
     * and its result is returned.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val input = binding.inputField

            // Intercept ACTION_UP event here
            if (input.hasFocus()) {
                // The note field already has focus
                ViewUtils.showKeyboardWhenFocused(input)
            } else {
                // The note field doesn't have focus: focus and click it
                input.requestLayout()
                // Focus is requested before the click so the click lands on a focused field.
                input.requestFocus()
                input.performClick()
                input.isFocusableInTouchMode = true
            }
        }
        // Call the super method to handle other touch events if necessary
        return super.onTouch(v, event)
    }
}
