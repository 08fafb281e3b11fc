package com.cyletix.lasting.data.reminders.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import xk.b_2
import java.util.Date

/**
 * Fields sit in a nested attributes object, not directly on this class.
 */
data class ReminderData(val attributes: ReminderAttributes): BaseDataResponse() {

    /**
     * Only the first five values are required; position falls back to -1 and the default and user
     * reminder values to null when not given.
     */
    data class ReminderAttributes(
        var title : String,
        var text : String,
        var description : String,
        @b_2("default-time") var defaultTime : Date,
        var category : String,
        var position : Int = -1,
        @b_2("default-cadence") var defaultCadence : String? = null,
        @b_2("default-day") var defaultDay : String? = null,
        @b_2("default-day-number") var defaultDayNumber : Int? = null,
        @b_2("user-reminder") var userReminder: UserReminder? = null
    ){
        /**
         * Every value is optional; active is false unless given, so an absent flag reads as
         * inactive.
         */
        data class UserReminder(
            @b_2("user-id") var userId : Long? = null,
            @b_2("reminder-id") var reminderId : Long? = null,
            var time : Date? = null,
            var cadence : String? = null,
            var active : Boolean = false,
            @b_2("created-at") var createdAt : Date? = null,
            @b_2("updated-at") var updatedAt : Date? = null,
            var day : String? = null,
            @b_2("day-number") var dayNumber : Int? = null
        ): BaseDataResponse()
    }

}
