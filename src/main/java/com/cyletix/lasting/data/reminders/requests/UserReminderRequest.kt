/*
 * Request body that Gson serializes as a JSON object with all fields nested under a
 * "user_reminder" key.
 */
package com.cyletix.lasting.data.reminders.requests

import com.google.gson.annotations.SerializedName

data class UserReminderRequest(
    @field:SerializedName("user_reminder") val userReminder: UserReminder
) {
    /**
     * day and dayNumber default to null, and Gson by default leaves null fields out of the output.
     */
    data class UserReminder(
        @field:SerializedName("reminder_id")
        val reminderId: Long,
        val cadence: String,
        val time: String,
        val active: Boolean,
        val day: String? = null,
        @field:SerializedName("day_number")
        val dayNumber: Int? = null,
    )
}
