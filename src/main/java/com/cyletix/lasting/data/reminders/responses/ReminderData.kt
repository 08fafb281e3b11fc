/*
 * Models one reminder as read from a JSON response: the outer object holds an attributes block,
 * and Gson's SerializedName maps its hyphenated JSON keys onto camel-case properties. Each
 * reminder carries default schedule values (time, cadence, day) and may hold a nested per-user
 * setting with its own time, cadence, day, day number and active flag.
 */
package com.cyletix.lasting.data.reminders.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ReminderData(val attributes: ReminderAttributes): BaseDataResponse() {

    data class ReminderAttributes(
        var title : String,
        var text : String,
        var description : String,
        @SerializedName("default-time") var defaultTime : Date,
        var category : String,
        var position : Int = -1,
        @SerializedName("default-cadence") var defaultCadence : String? = null,
        @SerializedName("default-day") var defaultDay : String? = null,
        @SerializedName("default-day-number") var defaultDayNumber : Int? = null,
        @SerializedName("user-reminder") var userReminder: UserReminder? = null
    ){
        data class UserReminder(
            @SerializedName("user-id") var userId : Long? = null,
            @SerializedName("reminder-id") var reminderId : Long? = null,
            var time : Date? = null,
            var cadence : String? = null,
            var active : Boolean = false,
            @SerializedName("created-at") var createdAt : Date? = null,
            @SerializedName("updated-at") var updatedAt : Date? = null,
            var day : String? = null,
            @SerializedName("day-number") var dayNumber : Int? = null
        ): BaseDataResponse()
    }

}
