/*
 * Sends the full note text to the listener after each edit and ignores the before and during
 * callbacks. Nothing is sent when the listener is null.
 */
package app.answers

import android.text.Editable
import android.text.TextWatcher

internal class NoteTextWatcher(val listener: AnswerSectionView.Listener?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        listener?.onNoteChanged(s.toString())
    }
}
