/*
 * Formats and parses dates with format patterns, either in the device zone or in UTC. A new
 * SimpleDateFormat is built on each call, so no formatter state is shared between calls. Null
 * inputs and formatting errors give an empty string, and parse failures give null. Two helpers
 * give the date of the first day of the current week or month.
 */
package com.cyletix.lasting.legacy.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber

@Deprecated(message = "Use Date Extensions instead")
object DateHelper {

    const val RELEASED_DATE_FORMAT = "dd MMMM yyyy"
    const val COMPLETED_SESSION_DATE_TIME_FORMAT = "dd MMM yyyy"
    const val DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val STANDARD_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val MESSAGE_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val MIXPANEL_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
    const val UTC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val MESSAGE_DELIMITER_FORMAT = "MMMM dd"

    private const val REMINDER_TIME_FORMAT = "h:mm a"

    @JvmStatic
    fun getDateTimeString(date: Date?, format: String?): String {
        // A null date gives "" without formatting; any exception while formatting is logged
        // through Timber and also gives "".
        return date?.let {
            try {
                // A null pattern makes the SimpleDateFormat constructor throw, which is caught
                // above and gives "".
                SimpleDateFormat(format, Locale.getDefault()).format(it)
            } catch (e: Exception) {
                Timber.e(e)

                ""
            }
        } ?: ""
    }

    @JvmStatic
    fun getUTCDateTimeString(date: Date?, format: String?): String {
        return date?.let {
            try {
                SimpleDateFormat(format, Locale.getDefault()).apply {
                    // The output is in UTC whatever the device zone is.
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(it)
            } catch (e: Exception) {
                Timber.e(e)

                ""
            }
        } ?: ""
    }

    fun getDateTime(dateString: String?, format: String?): Date? {
        // Only ParseException is caught here, so an exception from a null or invalid pattern
        // reaches the caller.
        return try {
            dateString?.let {
                SimpleDateFormat(format, Locale.getDefault()).parse(dateString)
            }
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun getUTCDateTime(dateString: String?, format: String?): Date? {
        return try {
            dateString?.let {
                val sdf = SimpleDateFormat(format, Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                // Keeps the UTC time of day but moves the date to 1 Feb 1970, so that, for
                // example, 2021-06-05T08:30:00.000Z comes back as 1970-02-01T08:30:00Z and results
                // compare by time alone.
                sdf.parse(dateString)?.let {
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    calendar.time = it
                    calendar.set(1970, Calendar.FEBRUARY, 1)
                    calendar.time
                }
            }
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun getReminderTime(date: Date?): String {
        return date?.let {
            try {
                // With "h:mm a" in an English locale, 21:05 becomes "9:05 PM" and then "9:05 pm".
                SimpleDateFormat(REMINDER_TIME_FORMAT, Locale.getDefault()).format(date)?.lowercase(Locale.getDefault())
            } catch (e: Exception) {
                Timber.w(e)

                ""
            }
        } ?: ""
    }

    /**
     * Gives one part of the from - to span in milliseconds, not the total: for 3,723,000 ms (1 h 2
     * min 3 s), SECONDS gives 3, MINUTES 2, HOURS 1 and DAYS 0. The result is negative when from
     * is earlier than to, and -1 for a null or other unit.
     */
    fun getTimeDifference(from: Long, to: Long, timeUnit: TimeUnit?): Long = when (timeUnit) {
        TimeUnit.SECONDS -> ((from - to) / (1000)) % 60
        TimeUnit.MINUTES -> ((from - to) / (60 * 1000)) % 60
        TimeUnit.HOURS -> ((from - to) / (60 * 60 * 1000)) % 24
        TimeUnit.DAYS -> ((from - to) / (24 * 60 * 60 * 1000))
        else -> -1L
    }

    fun getFirstDayOfWeek(format: String?): String {
        val currentTime = Calendar.getInstance()
        // Moves to the locale's first weekday of the current week and keeps the time of day;
        // formatting in UTC can shift the printed date near midnight.
        currentTime.set(Calendar.DAY_OF_WEEK, currentTime.firstDayOfWeek)
        return SimpleDateFormat(format, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(currentTime.time)
    }

    fun getFirstDayOfMonth(format: String?): String {
        val currentTime = Calendar.getInstance()
        // The time of day is kept as well; only the day moves to the 1st of the month.
        currentTime.set(Calendar.DAY_OF_MONTH, 1)
        return SimpleDateFormat(format, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(currentTime.time)
    }
}
