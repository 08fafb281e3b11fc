/*
 * Models the user reminder payload that Gson reads from JSON. The optional attributes hold the
 * schedule settings. The relationships link to the reminder record, whose data holds only the
 * BaseDataResponse fields.
 */
package com.cyletix.lasting.data.reminders.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserReminderData(
    val attributes: UserReminderAttributes?,
    val relationships: UserReminderRelationships
) : BaseDataResponse() {
    data class UserReminderAttributes(
        var active: Boolean = false,
        @SerializedName("default-cadence")
        var cadence: String? = null,
        var time: Date? = null,
        var day: String? = null,
        @SerializedName("day-number")
        var dayNumber: Int? = null
    )
    data class UserReminderRelationships(val reminder: UserReminderData.UserReminderRelationships.Reminder) {
        data class Reminder(val data: ReminderData) {
            class ReminderData : BaseDataResponse()
        }
    }
}
