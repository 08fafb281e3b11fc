package codeinput

import android.text.InputFilter
import android.text.Spanned

/** Lets only letters and digits through. */
class AlphanumericFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c.isLetterOrDigit()) kept.append(c)
        }
        // null keeps the source as it is.
        return if (kept.length == end - start) null else kept.toString()
    }
}
