/*
 * Pairs a user reminder id with its UserReminderRequest as one value.
 */
package com.cyletix.lasting.data.reminders.params

import com.cyletix.lasting.data.reminders.requests.UserReminderRequest

data class UpdateUserReminderParams(
    val userReminderId: Long,
    val request: UserReminderRequest,
)
