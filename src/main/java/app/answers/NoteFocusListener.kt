package app.answers

import android.view.View
import app.databinding.FormBinding

/**
 * Reports when the section's note field gains or loses focus, with the section view it belongs
 * to. A null listener makes it a no-op.
 */
internal class NoteFocusListener(
    val binding: FormBinding,
    val listener: AnswerSectionView.Listener?,
    val sectionView: AnswerSectionView,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        listener?.onFocusChanged(hasFocus, sectionView)
    }
}
