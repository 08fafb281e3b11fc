/*
 * Holds one GMT instant split into calendar fields plus its epoch-millisecond timestamp. Instances
 * are built by GmtDates.fromEpochMillis.
 */
package date

import io.ktor.util.date.Month as Month2
import io.ktor.util.date.WeekDay

data class GmtDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: WeekDay,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month2,
    val year: Int,
    val timestamp: Long
) : Comparable<GmtDate> {

    /**
     * Equal timestamps compare as 0 even when other fields differ, while data-class equals
     * compares every field.
     */
    override fun compareTo(other: GmtDate) = timestamp.compareTo(other.timestamp)

    override fun toString() = "GMTDate(seconds=$seconds, minutes=$minutes, hours=$hours, dayOfWeek=$dayOfWeek, dayOfMonth=$dayOfMonth" +
            ", dayOfYear=$dayOfYear, month=$month, year=$year, timestamp=$timestamp)"

    companion object {
        /**
         * The epoch instant, built once when the companion loads.
         */
        val constant = GmtDates.fromEpochMillis(0L)
    }
}
