package app.widgets

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * A release over the trailing clear icon (shown by TextClearWatcher) empties [editText] and tells
 * [listener]; any other touch is left to the view.
 */
class ClearTouchListener(
    private val editText: EditText,
    private val listener: ClearListener?
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return false
        val icon = editText.compoundDrawables[2] ?: return false
        if (event.x < editText.width - editText.paddingRight - icon.bounds.width()) return false
        editText.setText("")
        listener?.onClear()
        return true
    }
}
