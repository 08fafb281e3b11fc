package formatting

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

/**
 * Text helpers the screens call by this name.
 */
object TextFormatter {

    /** [text] with [drawable] drawn in place of the character at [index] (a padding space). */
    @JvmStatic
    fun withDrawable(text: String, drawable: Drawable, index: Int): Spannable {
        if (drawable.bounds.isEmpty) drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return SpannableString(text).apply {
            setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
