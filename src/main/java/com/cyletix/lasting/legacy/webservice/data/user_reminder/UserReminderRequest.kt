/*
 * Builds the body of a user-reminder request: a top-level "id" and a nested "user_reminder"
 * object, with JSON keys set by Gson's SerializedName. The three companion make overloads share
 * the same steps and differ only in which scheduling field they fill: a numeric day, a day name,
 * or neither. Any field an overload does not set keeps its default, which is null for the nullable
 * fields.
 */
package com.cyletix.lasting.legacy.webservice.data.user_reminder

import com.google.gson.annotations.SerializedName
import java.util.Locale

class UserReminderRequest {

    @SerializedName("id")
    var userId: Int = 0

    @SerializedName("user_reminder")
    private var userReminder: UserReminder? = null

    /**
     * Private, so a reminder can only be attached through make, and callers never edit it
     * directly.
     */
    private class UserReminder {

        @SerializedName("reminder_id")
        var reminderId: Int = 0

        @SerializedName("day_number")
        var dayNumber: Int? = null

        /**
         * These four fields have no SerializedName, so Gson uses the Kotlin field names as their
         * JSON keys.
         */
        var cadence: String? = null
        var time: String? = null
        var active: Boolean = false
        var day: String? = null
    }

    companion object {

        @JvmStatic
        fun make(userId: Int, reminderId: Int, cadence: String?, time: String?, active: Boolean, dayNumber: Int?): UserReminderRequest {

            val request = UserReminderRequest()
            request.userId = userId

            val reminder = UserReminder()
            reminder.reminderId = reminderId
            reminder.cadence = cadence
            reminder.time = time
            reminder.active = active
            reminder.dayNumber = dayNumber

            request.userReminder = reminder

            return request
        }

        /**
         * Same as the first overload, but it fills day in place of dayNumber.
         */
        @JvmStatic
        fun make(userId: Int, reminderId: Int, cadence: String?, time: String?, active: Boolean, day: String?): UserReminderRequest {

            val request = UserReminderRequest()
            request.userId = userId

            val reminder = UserReminder()
            reminder.reminderId = reminderId
            reminder.cadence = cadence
            reminder.time = time
            reminder.active = active
            // The day name is lowercased with the default locale, so "Monday" is sent as "monday";
            // a null day stays null.
            reminder.day = day?.lowercase(Locale.getDefault())

            request.userReminder = reminder

            return request
        }

        /**
         * Sets neither day nor dayNumber, so both stay null.
         */
        @JvmStatic
        fun make(userId: Int, reminderId: Int, cadence: String?, time: String?, active: Boolean): UserReminderRequest {

            val request = UserReminderRequest()
            request.userId = userId

            val reminder = UserReminder()
            reminder.reminderId = reminderId
            reminder.cadence = cadence
            reminder.time = time
            reminder.active = active

            request.userReminder = reminder

            return request
        }
    }
}
