package ui.text

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.cyletix.lasting.MainApplication
import formatting.TextFormatter

/**
 * This text with the drawable [drawableRes] drawn in place of its character at [length] - 1 (the
 * trailing padding space the callers append). Without the drawable the plain text is returned.
 */
fun String.withDrawableSpan(@DrawableRes drawableRes: Int, length: Int): CharSequence {
    val drawable = ContextCompat.getDrawable(MainApplication.getContext(), drawableRes) ?: return this
    return TextFormatter.withDrawable(this, drawable, length - 1)
}
