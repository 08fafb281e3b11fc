package dates

import java.util.Date
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/** This date-time, read in the device's zone (as the converters made it), as a java.util.Date. */
fun LocalDateTime.toDate(): Date = Date(toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds())
