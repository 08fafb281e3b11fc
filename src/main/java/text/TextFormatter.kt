package text

import java.util.Locale

/**
 * Text helpers of the screens.
 */
object TextFormatter {

    /** An enum-style name as analytics shows it: "SERIES_DETAIL" gives "Series Detail". */
    fun formatForAnalytics(name: String): String =
        name.lowercase(Locale.US).split('_').filter { it.isNotEmpty() }
            .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.US) } }
}
