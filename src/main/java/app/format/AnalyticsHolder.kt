package app.format

import org.joda.time.DateTime

/**
 * Formats a reminder time for the backend's allow_daily_reflection_notifications_at field, in the
 * pattern MainViewModel sends for the same field.
 */
object AnalyticsHolder {
    fun format(dateTime: DateTime): String = dateTime.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
}
