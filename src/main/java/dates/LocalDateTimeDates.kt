package dates

import java.util.Date
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/** This date-time, read in the device's zone (as the converters made it), as a java.util.Date. */
fun LocalDateTime.toDate(): Date = Date(toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds())

/** [dateTime] as text in the device's locale, laid out by [pattern] (e.g. "MMMM" gives the month name). */
fun formatWithPattern(dateTime: LocalDateTime, pattern: String): String =
    java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(dateTime.toDate())
