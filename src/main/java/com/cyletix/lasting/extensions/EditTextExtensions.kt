/*
 * Gives EditText a clear button, shown as the end drawable only while text is present and emptying
 * the field when tapped, plus cursor and trimmed-text helpers.
 */
package com.cyletix.lasting.extensions

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText
import com.cyletix.lasting.R

@SuppressLint("UseCompatLoadingForDrawables")
fun EditText.setupClearButtonWithAction(listener: OnClearListener? = null) {

    addTextChangedListener(
        object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val clearIcon = if (s.isNullOrEmpty()) 0 else R.drawable.ic_close_black_small
                // Replaces all four compound drawables, so start, top or bottom drawables set
                // elsewhere are dropped.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, clearIcon, 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
    )

    setOnTouchListener { _, event ->
        if(event.action != MotionEvent.ACTION_UP) {
            // Only the release is handled; other actions fall through to normal editing.
            return@setOnTouchListener false
        }

        // A release over the trailing drawable clears the text
        if(event.x >= (width - totalPaddingRight)) {
            // Releases at or past width minus totalPaddingRight hit the drawable: with width 400
            // and padding 60, x from 340 clears. Emptying the text also hides the icon through the
            // watcher.
            setText("")
            listener?.onCleared()
            return@setOnTouchListener true
        }

        return@setOnTouchListener false
    }
}

fun EditText.setCursorToEnd(){
    this.setSelection(this.text.length)
}

@Deprecated(
    "Use other extension",
    ReplaceWith("this.value")
)
fun EditText.value() : String {
    return this.text.toString().trim()
}

val EditText.value: String
    get() = this.text.toString().trim()

/** Function form of [value]. */
@JvmName("valueOf")
fun EditText.getValue(): String = value
