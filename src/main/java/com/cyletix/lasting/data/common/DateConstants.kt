/*
 * Holds pattern strings for date formatters in the usual Java pattern letters, with quoted parts
 * such as 'T', 'Z' and 'at' printed as literal text.
 */
package com.cyletix.lasting.data.common

object DateConstants {

    /**
     * The 'Z' here is only a literal letter, so no zone is read from the text, and the formatter's
     * own time zone decides what the time means.
     */
    const val UTC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    const val DEFAULT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * Unquoted Z parses and prints a real zone offset, unlike the quoted 'Z' patterns.
     */
    const val DEFAULT_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

    // 2019-12-26T17:02:55Z
    const val DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    // 2021-01-31T02:01:35-08:00
    const val MIX_PANEL_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"

    const val MONTH_NAME_FORMAT = "MMMM"
    // Mon
    const val SHORT_DAY_FORMAT = "E"
    // Monday
    const val FULL_DAY_FORMAT = "EEEE"

    // 07 Dec, 2019
    const val COMPLETED_SESSION_DATE_TIME_FORMAT = "dd MMM, yyyy"

    // Tuesday, Feb 04
    const val WORKSHOP_DATE_FORMAT = "EEEE, MMM dd"

    // Tue, Feb 4, 1:31PM
    const val WORKSHOP_SHORT_DATE_TIME_FORMAT = "EEE, MMM d, h:mma"

    // Tue, Feb 4 at 1:31 PM
    const val WORKSHOP_DATE_TIME_FORMAT = "E, MMM d 'at' h:mm a"

    // Feb 4
    const val SHARE_WORKSHOP_FORMAT = "MMM d"

    const val WORKSHOP_TIME_FORMAT = "h:mm a"

    const val MESSAGE_DELIMITER_FORMAT = "MMMM dd"

    const val RELEASED_DATE_FORMAT = "dd MMMM yyyy"

    const val WEDDING_DATE_FORMAT = "MMMM d, yyyy"

    const val TODAYS_PROMPT_FORMAT = "yyyy-MM-dd"

    const val REMINDER_TIME_FORMAT = "h:mm a"
}
