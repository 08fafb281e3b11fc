package dates

import datetime.toFormattedString
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.until

/** Date-time helpers of the workshop rows; the app's date-times are read as UTC. */
object DateExtensions {

    /** Whole minutes from now until [dateTime] read in [zone]; zero or less once it has begun. */
    @JvmStatic
    fun timeUntil(dateTime: LocalDateTime, zone: TimeZone): Long =
        Clock.System.now().until(dateTime.toInstant(zone), DateTimeUnit.MINUTE, zone)

    /** Whether [dateTime] falls on today's date. */
    @JvmStatic
    fun isToday(dateTime: LocalDateTime): Boolean =
        dateTime.date == Clock.System.now().toLocalDateTime(TimeZone.UTC).date

    /** Whether [dateTime] falls on tomorrow's date. */
    @JvmStatic
    fun isTomorrow(dateTime: LocalDateTime): Boolean =
        dateTime.date == Clock.System.now().toLocalDateTime(TimeZone.UTC).date.plus(1, DateTimeUnit.DAY)

    /** [dateTime] written with the java.time [pattern], e.g. "h:mm a". */
    @JvmStatic
    fun format(dateTime: LocalDateTime, pattern: String): String = dateTime.toFormattedString(pattern)
}
