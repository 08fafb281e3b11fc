/*
 * Clickable span that keeps ClickableSpan's usual link drawing from the base class but turns the
 * underline off; subclasses supply onClick.
 */
package app.text.spans

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderlineClickableSpan2 : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
