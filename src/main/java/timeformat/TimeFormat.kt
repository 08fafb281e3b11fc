package timeformat

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/** The local date-time, taken in the device's time zone, as the server's ISO-8601 instant text. */
fun LocalDateTime.toTimeString(): String = toInstant(TimeZone.currentSystemDefault()).toString()
