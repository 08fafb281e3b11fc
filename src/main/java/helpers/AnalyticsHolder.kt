package helpers

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/** Date helpers of the billing view models. */
object AnalyticsHolder {

    /** [dateTime] moved by [value] [unit]s in the device's time zone; null stays null. */
    fun plus(dateTime: LocalDateTime?, unit: DateTimeUnit, value: Int): LocalDateTime? {
        val zone = TimeZone.currentSystemDefault()
        return dateTime?.toInstant(zone)?.plus(value, unit, zone)?.toLocalDateTime(zone)
    }
}
