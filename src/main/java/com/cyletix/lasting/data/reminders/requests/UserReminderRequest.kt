package com.cyletix.lasting.data.reminders.requests

import xk.b_2

data class UserReminderRequest(
    @field:b_2("user_reminder") val userReminder: UserReminder
) {
    /**
     * day and dayNumber default to null, so callers may leave them out.
     */
    data class UserReminder(
        @field:b_2("reminder_id")
        val reminderId: Long,
        val cadence: String,
        val time: String,
        val active: Boolean,
        val day: String? = null,
        @field:b_2("day_number")
        val dayNumber: Int? = null,
    )
}
