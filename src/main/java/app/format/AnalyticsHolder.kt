package app.format

import datetime.toFormattedString
import kotlinx.datetime.LocalDateTime

/**
 * Formats a reminder time for the backend's allow_daily_reflection_notifications_at field, in the
 * pattern MainViewModel sends for the same field.
 */
object AnalyticsHolder {
    fun format(dateTime: LocalDateTime): String = dateTime.toFormattedString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
}
