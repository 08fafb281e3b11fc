/*
 * Shows a close icon at the end of the EditText while it holds text and removes it when empty, by
 * resetting the compound drawables after every change.
 */
package app.widgets

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.garvovel.lasting.R

class TextClearWatcher(val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val hasText = s?.isNotEmpty() ?: false
        // A value of 0 means no drawable, and since all four sides are replaced, this also clears
        // any left, top or bottom drawable.
        val rightDrawable = if (hasText) R.drawable.ic_close_thin else 0
        editText.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, rightDrawable, 0
        )
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
