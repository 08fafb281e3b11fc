/*
 * Extension helpers on Date, LocalDate, Int, String and TimeZone that shift dates by calendar
 * fields, snap them to the start or end of a minute, hour, day, month or year, test weekdays and
 * same or adjacent days, parse and format text, and build relative wording such as "3 days ago".
 * The boundary properties and endOfMonth all go through with(). Like the weekday checks, with()
 * writes its input into one shared calendar and reads the answer back at once. The
 * relative-wording functions first ask isToday. They then move from the gap to now given by
 * timeDifference up to the week, month and year counts, which are Joda periods between instants.
 */
package com.cyletix.lasting.data.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.joda.time.DateTimeZone
import org.joda.time.Instant
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Months
import org.joda.time.Weeks
import org.joda.time.Years
import org.joda.time.chrono.ISOChronology

/**
 * Created on first access with the default zone and locale of that moment, then reused by every
 * function that names it. Each of them sets its time before reading, so no value carries over from
 * an earlier call.
 */
val calendar by lazy { Calendar.getInstance() }

/**
 * A fresh Calendar per call carries overflow into larger fields. Adding one day to the last day of
 * a month lands on the first of the next, and adding one month to 31 January gives the last day of
 * February.
 */
fun Date.add(field: Int, amount: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(field, amount)
    return calendar.time
}

fun Date.addDays(days: Int): Date = add(Calendar.DATE, days)

fun Date.addHours(hours: Int): Date = add(Calendar.HOUR_OF_DAY, hours)

fun Date.addMinutes(minutes: Int): Date = add(Calendar.MINUTE, minutes)

fun Date.addMonths(months: Int): Date = add(Calendar.MONTH, months)

fun Date.addSeconds(seconds: Int): Date = add(Calendar.SECOND, seconds)

fun Date.addYears(years: Int): Date = add(Calendar.YEAR, years)

/**
 * ISOChronology.getInstance() uses the default zone, so the result is the day this instant falls
 * on there.
 */
fun Date.convertToLocalDate(): LocalDate {
    return LocalDate(this.time, ISOChronology.getInstance())
}

fun Date.convertToLocalDateTime(): LocalDateTime {
    return LocalDateTime(this.time, ISOChronology.getInstance())
}

val Date.endOfMonth: Date
    get() = endOfMonth()

/**
 * The last day is read from the shared calendar for this date's month before with() reuses that
 * calendar. For example, any date in a 30-day month becomes day 30 at 23:59:59.999.
 */
fun Date.endOfMonth(): Date {
    calendar.time = this
    return this.with(
        day = calendar.getActualMaximum(Calendar.DATE),
        hour = 23,
        minute = 59,
        second = 59,
        millisecond = 999
    )
}

/**
 * Every beginningOf and endOf property keeps the fields it does not name and overwrites the rest
 * through with().
 */
val Date.beginningOfDay: Date
    get() = this.with(hour = 0, minute = 0, second = 0, millisecond = 0)

val Date.beginningOfHour: Date
    get() = this.with(minute = 0, second = 0, millisecond = 0)

val Date.beginningOfMinute: Date
    get() = this.with(second = 0, millisecond = 0)

val Date.beginningOfMonth: Date
    get() = this.with(day = 1, hour = 0, minute = 0, second = 0, millisecond = 0)

/**
 * Month 0 is January in Calendar, so this lands on 1 January at midnight.
 */
val Date.beginningOfYear: Date
    get() = this.with(month = 0, day = 1, hour = 0, minute = 0, second = 0, millisecond = 0)


fun Int.getDateOrdinal(): String {

    val getDay = this
    val suffixes = arrayOf(
        "th", "st", "nd", "rd", "th", "th",
        "th", "th", "th", "th"
    )

    // Numbers ending in 11, 12 or 13 take "th" whatever their last digit. Otherwise the last digit
    // picks from the table, so 112 gives "112th", 22 gives "22nd" and 103 gives "103rd".
    val suffix: String = when (getDay % 100) {
        11, 12, 13 -> getDay.toString() + "th"
        else -> getDay.toString() + suffixes[getDay % 10]
    }

    return suffix
}

fun String.getDateTime(format: String): Date? {
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    // DateFormat.parse reads from the start of the text and ignores anything after the parsed
    // part. Text that cannot be parsed from its start yields null.
    return try {
        dateFormat.parse(this)
    } catch (e: ParseException) {
        null
    }
}

/**
 * Uses the default locale, so month and day names follow the device language; any exception while
 * formatting gives null.
 */
fun Date.getDateTimeString(format: String): String? {
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return try {
        dateFormat.format(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * The suffix is quoted and placed after the first "dd" of the pattern, or else after its first 'd', so "MMMM d, yyyy" on the 2nd
 * becomes "MMMM d'nd', yyyy". A pattern with no 'd' returns null.
 */
fun Date.getDateTimeStringWithOrdinal(format: String): String? {
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    val getDay = ordinalIndicator
    var n = -1
    // With "dd" the index moves to its second 'd'; with a lone 'd' it stays on that letter. In
    // both cases the split comes right after the day field.
    if (format.contains("dd")) {
        n = format.indexOf("dd") + 1
    } else if (format.contains("d")) {
        n = format.indexOf("d")
    }
    return if (n != -1) {
        val f1 = format.substring(0, n + 1)
        val f2 = format.substring(n + 1)
        // Single quotes make SimpleDateFormat print the suffix letters as literal text instead of
        // reading them as pattern letters.
        val f_n = "$f1'$getDay'$f2"
        try {
            // applyPattern swaps the pattern on the same formatter, and an exception from applying
            // or formatting returns null.
            dateFormat.applyPattern(f_n)
            dateFormat.format(this)
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
}

val Date.endOfDay: Date
    get() = this.with(hour = 23, minute = 59, second = 59, millisecond = 999)

val Date.endOfHour: Date
    get() = this.with(minute = 59, second = 59, millisecond = 999)

val Date.endOfMinute: Date
    get() = this.with(second = 59, millisecond = 999)

val Date.endOfYear: Date
    get() = this.with(month = 11, day = 31, hour = 23, minute = 59, second = 59, millisecond = 999)

/**
 * Every gap is absolute, so a future date gets the same wording as one equally far in the past.
 * For today, under a minute reads "1 minute", under an hour counts minutes, and otherwise whole
 * hours, so 150 minutes gives "2 hours ago". Other days count whole 24-hour days, then weeks, then
 * months. Twelve months or more give the month name and day of month with no year.
 */
fun Date.getFullTimeDifferenceString(suffix: String = "ago"): String {
    val startDate: Date = this
    var endTime = ""
    val startCal = Calendar.getInstance()
    startCal.time = startDate
    // A date on an earlier day takes the day branch even if only minutes have passed, so 23:50
    // yesterday seen at 00:10 has daysDifference 0 and reads "1 day ago".
    if (this.isToday()) {
        //TODAY
        val diffInHrs: Long = this.timeDifference(TimeUnit.HOURS)
        val diffInMins: Long = this.timeDifference(TimeUnit.MINUTES)
        if (diffInHrs < 1) {
            endTime = if (diffInMins < 1) {
                "1 minute $suffix"
            } else {
                "$diffInMins minutes $suffix"
            }
        } else if (diffInHrs == 1L) {
            endTime = "$diffInHrs hour $suffix"
        } else {
            endTime = "$diffInHrs hours $suffix"
        }
    } else {
        val daysDifference = this.timeDifference(TimeUnit.DAYS)

        if (daysDifference in 0..1) {
            //LAST 1 DAY
            endTime = "1 day $suffix"
        } else if (daysDifference in 2..6) {
            //LAST WEEK
            endTime = "$daysDifference days $suffix"
        } else {
            val weekDifference = this.getWeekDifference(Date())
            if (weekDifference == 0) {
                endTime = "$daysDifference days $suffix"
            } else if (weekDifference == 1) {
                //LAST WEEK
                endTime = "$weekDifference week $suffix"
            } else if (weekDifference in 2..3) {
                endTime = "$weekDifference weeks $suffix"
            } else {
                // Reached only for gaps of four weeks or more. A gap that is still short of a
                // whole month gives 0 here and keeps the week count.
                val monthDifference = this.getMonthDifference(Date())
                if (monthDifference == 0) {
                    endTime = "$weekDifference weeks $suffix"
                } else if (monthDifference == 1) {
                    // 1 MONTH
                    endTime = "$monthDifference month $suffix"
                } else if (monthDifference in 1..11) {
                    endTime = "$monthDifference months $suffix"
                } else {
                    endTime = "${
                        startCal.getDisplayName(
                            Calendar.MONTH,
                            Calendar.LONG,
                            Locale.getDefault()
                        )
                    } ${startCal.get(Calendar.DATE)}"
                }
            }
        }

    }
    return endTime.trim()
}

/**
 * Counts whole months only, so a gap a day short of a month is 0. When this date is later than
 * toDate, the period is taken the other way round so the result is not negative.
 */
fun Date.getMonthDifference(toDate: Date): Int {
    val startInstant = Instant(this.time)
    val endInstant = Instant(toDate.time)
    val period = Months.monthsBetween(startInstant, endInstant)
    var diff = period.months
    if (diff < 0) {
        // count from the later date so the result is not negative
        val reversed = Months.monthsBetween(
            Instant(toDate.time),
            Instant(this.time)
        )
        diff = reversed.months
    }
    return diff
}

/**
 * Uses the same suffix rule as getDateOrdinal, applied to the day of month in the default zone.
 * Only the suffix is returned, so the 23rd gives "rd" and the 12th "th".
 */
val Date.ordinalIndicator: String
    get() {
        val cal = Calendar.getInstance()
        cal.time = this
        val getDay = cal.get(Calendar.DATE)
        val suffixes = arrayOf(
            "th", "st", "nd", "rd", "th", "th",
            "th", "th", "th", "th"
        )

        return when (getDay % 100) {
            11, 12, 13 -> "th"
            else -> suffixes[getDay % 10]
        }
    }

/**
 * Follows the same ladder as getFullTimeDifferenceString with short units (m, h, d, w, mo) and no
 * singular forms, so one hour reads "1h ago". For twelve months or more the year is appended when
 * yearDifference is positive.
 */
fun Date.getShortTimeDifferenceString(suffix: String = "ago"): String {
    val startDate: Date = this
    var timeDiff = ""
    val startCal = Calendar.getInstance()
    startCal.time = startDate
    if (this.isToday()) {
        val diffInHrs: Long = this.timeDifference(TimeUnit.HOURS)
        val diffInMins: Long = this.timeDifference(TimeUnit.MINUTES)
        if (diffInHrs < 1) {
            timeDiff = if (diffInMins < 1) {
                "1m $suffix"
            } else {
                "${diffInMins}m $suffix"
            }
        } else {
            timeDiff = "${diffInHrs}h $suffix"
        }
    } else {
        var endTime = ""
        val daysDifference = this.timeDifference(TimeUnit.DAYS)

        if (daysDifference in 0..1) {
            //LAST 1 DAY
            endTime = "1d $suffix"
        } else if (daysDifference in 2..6) {
            //LAST WEEK
            endTime = "${daysDifference}d $suffix"
        } else {
            val weekDifference = this.getWeekDifference(Date())
            if (weekDifference == 0) {
                endTime = "${daysDifference}d $suffix"
            } else if (weekDifference in 1..3) {
                endTime = "${weekDifference}w $suffix"
            } else {
                val monthDifference = this.getMonthDifference(Date())
                if (monthDifference == 0) {
                    endTime = "${weekDifference}w $suffix"
                } else if (monthDifference in 1..11) {
                    endTime = "${monthDifference}mo $suffix"
                } else {
                    if (this.yearDifference > 0) {
                        endTime = "${
                            startCal.getDisplayName(
                                Calendar.MONTH,
                                Calendar.LONG,
                                Locale.getDefault()
                            )
                        } ${startCal.get(Calendar.DATE)}, ${startCal[Calendar.YEAR]}"
                    } else {
                        endTime = "${
                            startCal.getDisplayName(
                                Calendar.MONTH,
                                Calendar.LONG,
                                Locale.getDefault()
                            )
                        } ${startCal.get(Calendar.DATE)}"
                    }
                }
            }
        }
        timeDiff = endTime
    }
    return timeDiff.trim()
}

/**
 * Not today with a gap under one full day, such as 23:00 yesterday seen at 01:00, reads as one day
 * ago. Every other branch starts with a space, and the result is not trimmed.
 */
val Date.timePassedString: String
    get() {
        val startDate: Date = this
        var timePassed = ""
        val startCal = Calendar.getInstance()
        startCal.time = startDate
        // All four gaps are measured from the current time, are absolute, and are truncated to
        // whole units, so 150 seconds gives " 2 mins ago".
        val diffInHrs: Long = startCal.time.timeDifference(TimeUnit.HOURS)
        val diffInMins: Long = startCal.time.timeDifference(TimeUnit.MINUTES)
        val diffInSeconds: Long = startCal.time.timeDifference(TimeUnit.SECONDS)
        val daysDifference: Long = startCal.time.timeDifference(TimeUnit.DAYS)
        if (this.convertToLocalDate().isToday()) {
            timePassed = if (diffInHrs < 1) {
                if (diffInMins < 1) {
                    // Zero or one second both read " 1 second ago".
                    if (diffInSeconds <= 1) {
                        " 1 second ago"
                    } else {
                        String.format(" %d seconds ago", diffInSeconds)
                    }
                } else if (diffInMins == 1L) {
                    " 1 min ago"
                } else {
                    String.format(" %d mins ago", diffInMins)
                }
            } else if (diffInHrs == 1L) {
                " 1 hr ago"
            } else {
                String.format(" %d hrs ago", diffInHrs)
            }
        } else {
            // Seven days or more fall back to the month name and day of month, without the leading
            // space.
            timePassed = if (daysDifference in 0..1) {
                " 1 day ago"
            } else if (daysDifference in 2..6) {
                String.format(" %d days ago", daysDifference)
            } else {
                "${
                    startCal.getDisplayName(
                        Calendar.MONTH,
                        Calendar.LONG,
                        Locale.getDefault()
                    )
                } ${startCal.get(Calendar.DATE)}"
            }
        }
        return timePassed
    }

/**
 * Parses the fixed pattern, with its Z as a literal, in UTC; text that fails to parse gives null.
 */
fun String.getUTCDateTime(): Date? {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        val d = dateFormat.parse(this)
        if (d != null) {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.time = d
            // Year, month and day are replaced by 1970, February, 1 in UTC while hours, minutes,
            // seconds and milliseconds stay. Any day at 14:30:00.000Z comes back as 14:30:00.000Z
            // on 1 February 1970.
            calendar.set(1970, Calendar.FEBRUARY, 1)
            calendar.time
        } else {
            null
        }
    } catch (e: ParseException) {
        null
    }
}

/**
 * Formats in UTC with the Z printed as a literal, the same pattern getUTCDateTime reads.
 * Milliseconds are always three digits.
 */
fun Date.getUTCDateTimeString(): String? {
    return try {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        dateFormat.format(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Uses the same absolute counting as getMonthDifference, in whole weeks, so 13 days give 1.
 */
fun Date.getWeekDifference(toDate: Date): Int {
    val startInstant = Instant(this.time)
    val endInstant = Instant(toDate.time)
    val period = Weeks.weeksBetween(startInstant, endInstant)
    var diff = period.weeks
    if (diff < 0) {
        // count from the later date so the result is not negative
        val reversed = Weeks.weeksBetween(
            Instant(toDate.time),
            Instant(this.time)
        )
        diff = reversed.weeks
    }
    return diff
}

/**
 * Uses the same absolute counting as getMonthDifference, in whole years.
 */
fun Date.getYearDifference(toDate: Date): Int {

    val startInstant = Instant(this.time)
    val endInstant = Instant(toDate.time)
    val period = Years.yearsBetween(startInstant, endInstant)
    var diff = period.years
    if (diff < 0) {
        // count from the later date so the result is not negative
        val reversed = Years.yearsBetween(
            Instant(toDate.time),
            Instant(this.time)
        )
        diff = reversed.years
    }
    return diff
}

val TimeZone.zoneDisplayName: String
    get() {
        // The Java zone id is looked up in Joda's zone data. The name is the one in force at the
        // current instant, so a zone with daylight saving gives different names in summer and
        // winter.
        val zone = DateTimeZone.forID(this.id)
        return zone.getName(System.currentTimeMillis(), null)
    }

/**
 * Each weekday check reads the shared calendar, so the weekday is taken in the zone that calendar
 * was created with.
 */
fun Date.isFriday(): Boolean {
    calendar.time = this
    return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY
}

fun Date.isMonday(): Boolean {
    calendar.time = this
    return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY
}

/**
 * True only when both dates fall on the same calendar day in the default zone; a
 * null argument gives false.
 */
fun Date.isSameDay(date: Date?): Boolean {
    return this.getDateTimeString("yyyy-MM-dd") == date?.getDateTimeString("yyyy-MM-dd")
}

fun Date.isSaturday(): Boolean {
    calendar.time = this
    return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
}

fun Date.isSunday(): Boolean {
    calendar.time = this
    return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
}

fun Date.isThursday(): Boolean {
    calendar.time = this
    return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY
}

/**
 * Compares the date of this instant in the default zone with today's date there.
 */
fun Date.isToday(): Boolean = this.convertToLocalDate().isToday()

fun LocalDate.isTomorrow(): Boolean {
    // LocalDate() is today in the default zone, and the match must be exact on year, month and
    // day.
    val localDate = LocalDate()
    // one day later
    val localDate2 = localDate.plusDays(1)
    return localDate2.compareTo(this) == 0
}

fun Date.isTuesday(): Boolean {
    calendar.time = this
    return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY
}

fun Date.isWednesday(): Boolean {
    calendar.time = this
    return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY
}

fun LocalDate.isYesterday(): Boolean {
    val localDate = LocalDate()
    // one day earlier
    val localDate2 = localDate.plusDays(-1)
    return localDate2.compareTo(LocalDate(this)) == 0
}

/**
 * The gap to the current moment is absolute and cut down by integer division, so 119 minutes in
 * HOURS gives 1. Any unit other than the five listed, such as MICROSECONDS, returns 0.
 */
fun Date.timeDifference(unit: TimeUnit): Long {
    //milliseconds
    val startCal = Calendar.getInstance()
    startCal.time = this
    val endCal = Calendar.getInstance()
    val startTime = startCal.timeInMillis
    val endTime = endCal.timeInMillis

    var diffTime = if (endTime > startTime) {
        endTime - startTime
    } else {
        startTime - endTime
    }

    when (unit) {
        TimeUnit.MILLISECONDS -> {}
        TimeUnit.SECONDS -> diffTime /= 1000
        TimeUnit.MINUTES -> diffTime /= 60000
        TimeUnit.HOURS -> diffTime /= 3600000
        TimeUnit.DAYS -> diffTime /= 86400000
        else -> diffTime = 0L
    }

    return diffTime
}

/**
 * Works like the one-argument form but measures to toDate. For MILLISECONDS it returns toDate
 * minus this with its sign, e.g. -5000 when toDate is five seconds earlier.
 */
fun Date.timeDifference(toDate: Date, unit: TimeUnit): Long {

    //milliseconds
    val startCal = Calendar.getInstance()
    startCal.time = this
    val endCal = Calendar.getInstance()
    endCal.time = toDate
    val startTime = startCal.timeInMillis
    val endTime = endCal.timeInMillis

    var diffTime = if (endTime > startTime) {
        endTime - startTime
    } else {
        startTime - endTime
    }

    when (unit) {
        TimeUnit.MILLISECONDS -> diffTime = endTime - startTime
        TimeUnit.SECONDS -> diffTime /= 1000
        TimeUnit.MINUTES -> diffTime /= 60000
        TimeUnit.HOURS -> diffTime /= 3600000
        TimeUnit.DAYS -> diffTime /= 86400000
        else -> diffTime = 0L
    }

    return diffTime
}

/**
 * Unlike getDateTimeString nothing is caught here, so an exception from SimpleDateFormat reaches
 * the caller.
 */
fun Date.toString(format: String): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

/**
 * Each argument left at -1 keeps that field, and day must be at least 1, so 0 also keeps it. month
 * is 0-based like Calendar.MONTH. The calendar is lenient, so out-of-range values roll over: day
 * 31 in a 30-day month moves to the 1st of the next.
 */
fun Date.with(
    year: Int = -1,
    month: Int = -1,
    day: Int = -1,
    hour: Int = -1,
    minute: Int = -1,
    second: Int = -1,
    millisecond: Int = -1
): Date {
    // Setting the time first makes every field match the input before the chosen ones are
    // replaced.
    calendar.time = this
    if (year > -1) {
        calendar.set(Calendar.YEAR, year)
    }
    if (month > -1) {
        calendar.set(Calendar.MONTH, month)
    }
    if (day > 0) {
        calendar.set(Calendar.DATE, day)
    }
    if (hour > -1) {
        calendar.set(Calendar.HOUR_OF_DAY, hour)
    }
    if (minute > -1) {
        calendar.set(Calendar.MINUTE, minute)
    }
    if (second > -1) {
        calendar.set(Calendar.SECOND, second)
    }
    if (millisecond > -1) {
        calendar.set(Calendar.MILLISECOND, millisecond)
    }
    return calendar.time
}

fun LocalDate.isToday(): Boolean = LocalDate().compareTo(this) == 0

/**
 * The value is set as DAY_OF_WEEK; a negative one leaves the date as it is.
 */
fun Date.with(weekday: Int = -1): Date {
    calendar.time = this
    if (weekday > -1) {
        calendar.set(Calendar.DAY_OF_WEEK, weekday)
    }
    return calendar.time
}

/**
 * Passes the earlier of this date and now as the start. getYearDifference is absolute, so the
 * result is the whole years between them either way.
 */
val Date.yearDifference: Int
    get() {
        val endCal = Calendar.getInstance()
        val startCal = Calendar.getInstance().apply {
            this@apply.time = this@yearDifference
        }
        val fromDate =
            if (this@yearDifference.after(endCal.time)) startCal else endCal
        val toDate =
            if (!this@yearDifference.after(endCal.time)) startCal else endCal
        return fromDate.time.getYearDifference(toDate.time)
    }
