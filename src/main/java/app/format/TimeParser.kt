package app.format

import kotlinx.datetime.LocalDateTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Reads a clock time the reminder time sheet builds ("7:05 PM" with "h:mm a"). */
object TimeParser {
    /** Today's date at the time [text] names in [pattern] (default locale); null when nothing is read. */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseTime(text: String, pattern: String): LocalDateTime? {
        val parsed = SimpleDateFormat(pattern, Locale.getDefault()).parse(text) ?: return null
        val time = Calendar.getInstance().apply { this.time = parsed }
        val today = Calendar.getInstance()
        return LocalDateTime(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH),
            time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE))
    }
}
