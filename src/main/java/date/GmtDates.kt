/*
 * Converts an epoch-millisecond timestamp into a GmtDate by reading each field from a Calendar
 * fixed to GMT with the root locale.
 */
package date

import io.ktor.util.date.Month as Month2
import io.ktor.util.date.WeekDay
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object GmtDates {
    val gmtZone = TimeZone.getTimeZone("GMT")

    /**
     * A null timestamp leaves the Calendar at the current time, so the result describes now.
     */
    fun fromEpochMillis(gmtTimestamp: Long?): GmtDate {
        val gmt = Calendar.getInstance(gmtZone, Locale.ROOT)
        if (gmtTimestamp != null) gmt.timeInMillis = gmtTimestamp
        val seconds = gmt.get(Calendar.SECOND)
        val minutes = gmt.get(Calendar.MINUTE)
        val hours = gmt.get(Calendar.HOUR_OF_DAY)
        // Calendar numbers Sunday 1 through Saturday 7. Adding 5 and taking mod 7 maps Monday (2)
        // to index 0 and Sunday (1) to index 6.
        val dayOfWeek = WeekDay.values()[(gmt.get(Calendar.DAY_OF_WEEK) + 7 - 2) % 7]
        val dayOfMonth = gmt.get(Calendar.DAY_OF_MONTH)
        val dayOfYear = gmt.get(Calendar.DAY_OF_YEAR)
        // Calendar.MONTH is zero-based, so January (0) indexes the first Month2 constant directly.
        val month = Month2.values()[gmt.get(Calendar.MONTH)]
        val year = gmt.get(Calendar.YEAR)
        val timestamp = gmt.timeInMillis
        return GmtDate(
            seconds,
            minutes,
            hours,
            dayOfWeek,
            dayOfMonth,
            dayOfYear,
            month,
            year,
            timestamp
        )
    }

}
