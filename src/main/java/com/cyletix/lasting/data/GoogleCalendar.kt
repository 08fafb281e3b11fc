/*
 * Holds one calendar event's fields; only the two integer ids are non-null.
 */
package com.cyletix.lasting.data

data class GoogleCalendar(
    val eventId: Int,
    val calendarId: Int,
    val title: String?,
    val description: String?,
    val timeZone: String?,
    val organizer: String?,
    val startTime: String?,
    val endTime: String?
)
