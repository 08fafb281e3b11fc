package a00

import com.cyletix.lasting.data.messages.Message
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date-text helpers of the JSON adapters, and the unread count of the message badge.
 */
object AnalyticsHolder {

    /** Messages not read yet (no readAt). */
    @JvmStatic
    fun countUnread(messages: List<Message>): Int = messages.count { it.readAt == null }

    /** The instant as text in UTC; a pattern it can't be written with throws. */
    @JvmStatic
    fun formatLocalTime(value: Instant, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(value.toEpochMilliseconds()))

    /** The date-time as text; a pattern that needs a zone (Z) throws. */
    @JvmStatic
    fun formatDateTime(value: LocalDateTime, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(value.toJavaLocalDateTime())

    /** Text like "Jan 05, 2020 03:04:05" read with the pattern; throws when it doesn't match. */
    @JvmStatic
    fun parseWithPattern(text: String, pattern: String): LocalDateTime =
        java.time.LocalDateTime.parse(text, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH)).toKotlinLocalDateTime()
}
