/*
 * Holds a reminder template as Gson reads it, with default time, cadence and day settings, plus
 * the user's own settings in userReminder. The companion builds a personalized-advice reminder in
 * code from the current user's daily reflection time instead of reading it from JSON. Reminders
 * sort by position, and clone gives a shallow copy.
 */
package com.cyletix.lasting.legacy.model

import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.util.DateHelper
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class Reminder : Serializable, Comparable<Reminder>, Cloneable {
    @JvmField
    var category: String? = null
    @JvmField
    var description: String? = null
    @JvmField
    var id: Int = 0
    /**
     * The only field that compareTo uses, so reminders with equal positions compare as equal.
     */
    var position: Int = 0
    var text: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var type: String? = null

    @SerializedName("user-reminder")
    @JvmField
    var userReminder: UserReminder? = null
    @SerializedName("default-time")
    @JvmField
    var defaultTime: Date? = null
    @SerializedName("default-cadence")
    @JvmField
    var defaultCadence: String? = null
    @SerializedName("default-day")
    @JvmField
    var defaultDay: String? = null
    @SerializedName("default-day-number")
    @JvmField
    var defaultDayNumber: Int? = null

    companion object {
        const val PERSONALIZED_ADVICE = "Personalized Advice"
        /**
         * Builds a new instance on each access, with id and position 0, so repeated reads never
         * return the same object. The default time is 9:00 on 1 January 2000 in the default time
         * zone, with seconds set to 0 by the five-index set. It is then formatted and parsed back
         * through DateHelper with the same UTC pattern.
         */
        @JvmStatic
        val personalizedAdviceReminder: Reminder
            get() {
                val currentUser = DataController.shared().currentUser
                val reminder = Reminder()

                reminder.id = 0

                val calendar = Calendar.getInstance(TimeZone.getDefault())

                calendar[2000, Calendar.JANUARY, 1, 9, 0] = 0

                reminder.defaultTime = DateHelper.getUTCDateTime(
                    DateHelper.getUTCDateTimeString(
                        calendar.time,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    ), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
                reminder.category = PERSONALIZED_ADVICE
                reminder.description = ReduxLastingApplication.getContext()
                    .getString(R.string.personalized_advice_description)
                reminder.position = 0
                reminder.title = PERSONALIZED_ADVICE
                reminder.type = "reminders"

                // With no current user, userReminder stays null. Otherwise the reminder counts as
                // active only when the user has a daily reflection time set, and that same time is
                // used as the reminder time.
                if (currentUser != null) {
                    val userReminder = UserReminder()
                    userReminder.id = 0
                    userReminder.userId = currentUser.id.toInt()
                    userReminder.reminderId = 0
                    userReminder.time = currentUser.allowDailyReflectionNotificationsAt
                    userReminder.cadence = null
                    userReminder.active = currentUser.allowDailyReflectionNotificationsAt != null
                    userReminder.createdAt = null
                    userReminder.updatedAt = null
                    userReminder.day = null
                    userReminder.dayNumber = null
                    reminder.userReminder = userReminder
                }

                return reminder
            }


        const val WEEKLY = "weekly"
        const val DAILY = "daily"
        const val MONTHLY = "monthly"
    }

    /**
     * Uses Object.clone, which copies fields one by one, so the copy shares the same userReminder
     * and defaultTime objects as the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun compareTo(other: Reminder): Int {
        return position.compareTo(other.position)
    }

}
