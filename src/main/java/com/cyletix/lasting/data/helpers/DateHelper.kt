/*
 * Formats and parses dates with SimpleDateFormat patterns kept as constants. Each call builds a
 * fresh formatter with the device's default locale, so no formatter state is shared between calls
 * or threads.
 */
package com.cyletix.lasting.data.helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateHelper {
    companion object {
        private val TAG = DateHelper::class.java.simpleName
        const val DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        const val MESSAGE_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        const val WORKSHOP_DATE_TIME_FORMAT = "EEEE, MMM dd 'at' h:mm a"
        const val WORKSHOP_SHORT_DATE_TIME_FORMAT = "EEE, MMM dd, h:mm a"
        const val WORKSHOP_DATE_FORMAT = "EEEE, MMM dd"
        const val WORKSHOP_TIME_FORMAT = "h:mma"
        const val COACHING_SESSION_DATE_FORMAT = "yyyy-MM-dd"
        const val MIXPANEL_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"

        /**
         * Returns an empty string for a null date, or when formatting throws, for example on an
         * invalid pattern.
         */
        fun getDateTimeString(date: Date?, format: String): String {
            if (date != null) {
                return try {
                    SimpleDateFormat(format, Locale.getDefault()).format(date)
                } catch (e: Exception) {
                    return ""
                }
            }
            return ""
        }

        /**
         * Moves the current moment to the locale's first day of this week and keeps the time of
         * day. The text then shows the UTC clock, not the local one.
         */
        fun getFirstDayOfWeek(format: String): String {
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
            val date = calendar.time
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.format(date)
        }

        /**
         * Sets day 1 of the current month and keeps the time of day. As above, the result is
         * formatted in UTC.
         */
        fun getFirstDayOfMonth(format: String): String {
            val calendar = Calendar.getInstance()
            calendar[Calendar.DATE] = 1
            val date = calendar.time
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.format(date)
        }

        /**
         * Returns null for a null string or for text that does not match the pattern. Parsing uses
         * the default locale and time zone.
         */
        fun getDateTime(dateString: String?, format: String): Date? {
            val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
            return try {
                dateString?.let { simpleDateFormat.parse(it) }
            } catch (exception: ParseException) {
                null
            }
        }
    }
}
