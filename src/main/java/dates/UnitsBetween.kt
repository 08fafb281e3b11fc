package dates

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.until

/** Whole [unit]s from [start] to [end] (negative when end is earlier); date-times are read as UTC. */
fun unitsBetween(start: LocalDateTime, end: LocalDateTime, unit: DateTimeUnit): Long =
    start.toInstant(TimeZone.UTC).until(end.toInstant(TimeZone.UTC), unit, TimeZone.UTC)
