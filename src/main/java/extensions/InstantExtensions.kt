package extensions

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil

/** Whole days from this instant to now, counted in [timeZone]. */
fun Instant.daysSince(timeZone: TimeZone): Long = daysUntil(Clock.System.now(), timeZone).toLong()
