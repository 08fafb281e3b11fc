package dates

import dateutils.timeFrom
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlin.math.abs

/** Whole [unit]s between now and this date-time, either way (a start ahead or an end behind). */
fun LocalDateTime.differenceFromNow(unit: DateTimeUnit): Long = abs(timeFrom(unit))

/** Whether this date-time is less than a whole day away from now. */
fun LocalDateTime.isWithinADay(): Boolean = timeFrom(DateTimeUnit.DAY) == 0L
