package util

import app.util.date.elapsedSince
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** Whole [unit]s from this date-time until now; both are read as UTC. */
fun LocalDateTime.minutesBetweenAndroid(unit: DateTimeUnit): Long =
    Clock.System.now().toLocalDateTime(TimeZone.UTC).elapsedSince(this, unit)
