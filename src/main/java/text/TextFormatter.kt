package text

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import java.util.Locale

/**
 * Text helpers of the screens.
 */
object TextFormatter {

    /** An enum-style name as analytics shows it: "SERIES_DETAIL" gives "Series Detail". */
    fun formatForAnalytics(name: String): String =
        name.lowercase(Locale.US).split('_').filter { it.isNotEmpty() }
            .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.US) } }

    /** [text] as the screens show it: its '*' bold markers taken out ("*Live* classes" gives "Live classes"). */
    @JvmStatic
    fun format(text: String?): String = text.orEmpty().replace("*", "")

    /** [text] with [part] (its first occurrence) in bold, as the older screens' createBoldText. */
    @JvmStatic
    fun highlight(text: String, part: String): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(part)
        if (start >= 0) spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
