package dateutils

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.until

/** Whether this date-time comes after [other]. */
fun LocalDateTime.timeAfter(other: LocalDateTime): Boolean = this > other

/** Whether this date-time comes before [other]. */
fun LocalDateTime.timeBefore(other: LocalDateTime): Boolean = this < other

/**
 * Whole [unit]s from now until this date-time (negative once it has passed). Like the callers'
 * "now", date-times are read as UTC.
 */
fun LocalDateTime.timeFrom(unit: DateTimeUnit): Long =
    Clock.System.now().until(toInstant(TimeZone.UTC), unit, TimeZone.UTC)
