package app.widgets

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.cyletix.lasting.extensions.OnClearListener

/**
 * Clears [editText] when a touch is released over its trailing clear icon (set by TextClearWatcher
 * while there is text), then tells [listener]. Other touches are left to the view.
 */
class ClearTouchListener(private val editText: EditText, private val listener: OnClearListener?) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return false
        val icon = editText.compoundDrawables[2] ?: return false
        if (event.x < editText.width - editText.paddingRight - icon.bounds.width()) return false
        editText.setText("")
        listener?.onCleared()
        return true
    }
}
