/*
 * Holds the app's reminder catalogue and the user's locally saved reminder settings in one
 * process-wide instance. Reminder lists and user profiles from the server arrive as EventBus
 * events on the main thread. Reminder lists are regrouped by category into an ordered id map, and
 * the profile's daily reflection time becomes the user reminder of entry 0. Local reminders live
 * in a set that is saved to, and merged back from, a JSON preference keyed by user id; the current
 * user decides which slot is written. A separate path pushes each active user reminder to the
 * server, waits for every reply through a dispatch group, and then schedules device notifications.
 */
package com.cyletix.lasting.legacy.controllers

import android.os.Build
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.reminders.CadenceType
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data.user.converter.UserConverter
import com.cyletix.lasting.data.user.converter.toDataUser
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.legacy.model.LocalReminder
import com.cyletix.lasting.legacy.model.Reminder
import com.cyletix.lasting.legacy.model.ReminderType
import com.cyletix.lasting.legacy.model.UserReminder
import com.cyletix.lasting.legacy.util.DateHelper
import com.cyletix.lasting.legacy.util.DispatchGroup
import com.cyletix.lasting.legacy.util.NotificationScheduler
import com.cyletix.lasting.legacy.util.PreferencesHelper
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.reminders.RemindersResponse
import com.cyletix.lasting.legacy.webservice.data.user_reminder.UserReminderRequest
import com.cyletix.lasting.legacy.webservice.data.user_reminder.UserReminderResponse
import com.cyletix.lasting.legacy.webservice.handlers.UserReminderHandler
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.stream.Collectors

class ReminderController {
    companion object {
        private var reminderController: ReminderController? = null

        @JvmStatic
        fun shared(): ReminderController {
            if (reminderController == null) {
                reminderController = ReminderController()

                try {
                    EventBus.getDefault().register(reminderController)
                } catch (_: EventBusException) {
                }
            }
            return reminderController as ReminderController
        }
    }

    /**
     * Stays null until storeLocalReminders creates it or getStoredLocalReminders loads it. When
     * one is loaded, it replaces any earlier one, so a later save writes back every user's stored
     * entries.
     */
    private var reminderWrapper: LegacyReminderWrapper? = null

    /**
     * The stored "local_reminders" layout (reminders by user id) with this version's reminders;
     * the shared ReminderWrapper holds the newer LocalReminder.
     */
    private class LegacyReminderWrapper : java.io.Serializable {
        /**
         * Keyed by user id; each value is that user's saved reminder set.
         */
        var reminderMap: MutableMap<Int, HashSet<LocalReminder>> = mutableMapOf()
    }
    /**
     * In-memory local reminders for this session; saveLocalReminder edits them and
     * storeLocalReminders persists them.
     */
    private val localReminders = HashSet<LocalReminder>()
    /**
     * Keyed by reminder id. Insertion order is the display order: entry 0 first, then the
     * category-sorted reminders.
     */
    private var remindersMap = LinkedHashMap<Int, Reminder>()

    /**
     * Cancels scheduled notifications for the current user's stored reminders. Only ids that also
     * exist in the loaded reminder catalogue are cancelled, and nothing happens when no wrapper or
     * user is present.
     */
    fun clearData() {
        reminderWrapper?.apply {
            DataController.shared().currentUser?.let {
                val reminders = reminderMap[it.id.toInt()]?.toList() ?: listOf()
                if (reminders.isNotEmpty()) {
                    for (reminder in reminders) {
                        shared().reminders.find { it.id == reminder.id.toInt() }?.let {
                            NotificationScheduler.cancelReminder(ReduxLastingApplication.context, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a current user, so edits then stay in memory only. Otherwise it puts
     * the session set into the user's slot and rewrites the whole wrapper, including other users'
     * slots, as one JSON preference.
     */
    fun storeLocalReminders() {
        DataController.shared().currentUser?.let { user ->
            if (reminderWrapper == null) {
                reminderWrapper = LegacyReminderWrapper()
            }
            reminderWrapper?.let {
                it.reminderMap[user.id.toInt()] = localReminders
            } ?: run {
                reminderWrapper?.reminderMap = hashMapOf(user.id.toInt() to localReminders)
            }

            val json: String = Gson().toJson(reminderWrapper)
            PreferencesHelper.writePreference("local_reminders", json)
        }
    }

    /**
     * Adds the user's stored entries to the session set rather than replacing it, so repeated
     * calls accumulate. The returned list is a snapshot, so later changes to the set do not show
     * in it.
     */
    fun getStoredLocalReminders(userId: Int): List<LocalReminder> {
        val localRemindersPref: String? = PreferencesHelper.getStringPreference("local_reminders")
        try {
            val reminder = Gson().fromJson(localRemindersPref, LegacyReminderWrapper::class.java)
            if (reminder != null) {
                reminderWrapper = reminder
                val reminderMap = reminderWrapper!!.reminderMap[userId]
                if (!reminderMap.isNullOrEmpty()) {
                    localReminders.addAll(reminderMap.toList())
                }
            }
        } catch (exception: Exception) {
            // Unreadable stored data leaves the current reminders as they are
        }

        return localReminders.toList()
    }

    /**
     * Maps a reminder type to a fixed id, choosing the second value of each pair because QA is
     * false. For example, CONFLICT gives 10. A null reminder or an unlisted type gives -1.
     */
    private fun getLocalReminderId(reminder: LocalReminder?): Int {
        reminder?.let {
            // Build flavor of this release is "live"
            var QA = "live" == "qa"
            return when (it.type) {
                ReminderType.APPRECIATION -> if (QA) 4 else 11
                ReminderType.COMMUNICATION -> 13
                ReminderType.FAMILY_CULTURE -> if (QA) 5 else 21
                ReminderType.SEX -> if (QA) 6 else 14
                ReminderType.CONFLICT -> if (QA) 7 else 10
                ReminderType.MONEY -> if (QA) 8 else 15
                ReminderType.EMOTIONAL_CONNECTION_PLUS -> if (QA) 9 else 1
                ReminderType.EMOTIONAL_CONNECTION -> if (QA) 10 else 12
                else -> -1
            }
        }

        return -1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: RemindersResponse?) {
        response?.let {
            if (it.reminders == null) {
                return@let
            }

            DataController.shared().currentUser
            it.reminders?.sort()

            setReminders(it.reminders)
        }
    }

    /**
     * Only reminders outside the "Personalized Advice" category whose user reminder is active are
     * resent.
     */
    private fun validateUserRemindersToLocalReminders(user: User?, reminders: ArrayList<Reminder>) {
        if (reminders.isEmpty()) {
            return
        }

        val updatedReminderList = reminders.filter { reminder ->
            reminder.category != "Personalized Advice" && reminder.userReminder?.active == true
        }

        if (updatedReminderList.isNotEmpty()) {
            val group = DispatchGroup()

            for (reminder in updatedReminderList) {
                reminder.userReminder?.let { reminderUser ->
                    user?.let {
                        val reminderTime = DateHelper.getDateTimeString(reminderUser.time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        var cadence = reminderUser.cadence
                        val request: UserReminderRequest
                        // A weekly cadence with no day, or a monthly cadence with no day number,
                        // is sent as "daily". Any other cadence string passes through unchanged.
                        if (cadence == "weekly") {
                            if (!reminderUser.day.isNullOrBlank()) {
                                request = UserReminderRequest.make(it.id.toInt(), reminder.id, reminderUser.cadence, reminderTime, false, reminderUser.day)
                            } else {
                                request = UserReminderRequest.make(it.id.toInt(), reminder.id, "daily", reminderTime, false)
                            }
                        } else if (cadence == "monthly") {
                            if (reminderUser.dayNumber != null) {
                                request = UserReminderRequest.make(it.id.toInt(), reminder.id, reminderUser.cadence, reminderTime, false, reminderUser.dayNumber)
                            } else {
                                request = UserReminderRequest.make(it.id.toInt(), reminder.id, "daily", reminderTime, false)
                            }
                        } else {
                            request = UserReminderRequest.make(it.id.toInt(), reminder.id, reminderUser.cadence, reminderTime, false)
                        }

                        // enter comes before the asynchronous call and leave runs in every
                        // callback, even on error. Because of that pairing, notify runs only after
                        // all requests have answered.
                        group.enter()
                        UserReminderHandler.updateUserReminder(reminderUser.id, request, object : WebserviceResponseHandler {
                            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                                if (response is UserReminderResponse) {
                                    // A successful reply replaces the local user reminder, so the
                                    // scheduling step below uses the server's values.
                                    reminder.userReminder = response.userReminder
                                }

                                group.leave()
                            }
                        })
                    }
                }
            }

            group.notify {
                // Schedule notifications for the updated user reminders
                for (reminder in updatedReminderList) {
                    reminder.userReminder?.let {
                        // The stored time is formatted and then parsed back as a UTC date, so the
                        // Calendar holds the device-local equivalent of that instant.
                        val reminderDate = DateHelper.getUTCDateTime(DateHelper.getDateTimeString(it.time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                        val cal = Calendar.getInstance()
                        cal.time = reminderDate!!

                        NotificationScheduler.setReminder(
                            ReduxLastingApplication.context,
                            cal,
                            reminder,
                            it.cadence?.let { CadenceType.fromValue(it) } ?: CadenceType.DAILY,
                            it.day,
                            it.dayNumber
                        )
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse?) {
        response?.let {
            val user = UserConverter.fromResponse(it).toDataUser()
            var userReminder = ReminderController.shared().getUserReminderById(0)

            userReminder = (userReminder ?: UserReminder())
            userReminder.active = (user?.allowDailyReflectionNotificationsAt != null)
            userReminder.time = user?.allowDailyReflectionNotificationsAt
            userReminder.cadence = if (userReminder.active) "daily" else null

            setUserReminder(userReminder)
        }
    }

    /**
     * Returns a fresh copy on each read, in map order, so callers cannot change the map through
     * it.
     */
    val reminders: ArrayList<Reminder>
        get() = ArrayList(remindersMap.values)

    /**
     * Orders groups by the position of their first reminder and then flattens them. For example,
     * group A whose first position is 3 and group B whose first position is 1 yield all of B, then
     * all of A.
     */
    private fun sortRemindersByCategory(reminders: List<Reminder>): ArrayList<Reminder> {
        var reminderMapped: MutableMap<String?, List<Reminder>> = HashMap()
        // On API 24+ groupingBy keeps input order inside each category. Both paths drop
        // reminders whose category is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            reminderMapped = reminders.stream().filter { w: Reminder -> w.category != null }.collect(Collectors.groupingBy { w: Reminder -> w.category })
        } else {
            for (reminder in reminders) {
                val category = reminder.category ?: continue
                // The cast holds because this branch stores only ArrayLists.
                val categoryReminders = (reminderMapped[category] as ArrayList<Reminder>?) ?: ArrayList()
                categoryReminders.add(reminder)
                reminderMapped[category] = categoryReminders
            }
        }
        val sorted: Map<String?, List<Reminder>> = sortByValue(reminderMapped)

        val sortedReminders = arrayListOf<Reminder>()
        for (entry in sorted.entries) {
            sortedReminders.addAll(entry.value)
        }
        return sortedReminders
    }

    private fun sortByValue(unsortMap: MutableMap<String?, List<Reminder>>): Map<String?, List<Reminder>> {
        val list: LinkedList<MutableMap.MutableEntry<String?, List<Reminder>>> = LinkedList(unsortMap.entries)
        // Every group has at least one reminder, so first() cannot fail. sortedBy is stable, so
        // tied groups keep the map's iteration order.
        val sortedList = list.sortedBy { it.value.first().position }

        // mutableMapOf and toMap keep insertion order, which preserves the sorted group order.
        val sortedMap: MutableMap<String?, List<Reminder>> = mutableMapOf()
        for (entry in sortedList) {
            sortedMap[entry.key] = entry.value
        }

        return sortedMap.toMap()
    }

    /**
     * Rebuilds the map from scratch, so user reminders attached to the old entries are lost unless
     * the new Reminder objects carry them. A reminder whose id is 0 or repeats an earlier id
     * replaces that value but keeps the earlier position.
     */
    private fun setReminders(reminders: ArrayList<Reminder>?) {
        reminders?.let {
            val sortedReminders: ArrayList<Reminder> = sortRemindersByCategory(it)
            this.remindersMap = LinkedHashMap()
            this.remindersMap[0] = Reminder.personalizedAdviceReminder
            for (reminder in sortedReminders) {
                this.remindersMap[reminder.id] = reminder
            }
        }
    }

    /**
     * Attaches the user reminder only when its reminderId is already in the map; unknown ids are
     * ignored.
     */
    fun setUserReminder(userReminder: UserReminder) {
        if (this.remindersMap[userReminder.reminderId] != null) {
            this.remindersMap[userReminder.reminderId]?.userReminder = userReminder
        }
    }

    fun getReminderById(reminderId: Int): Reminder? {
        return remindersMap[reminderId]
    }

    fun getLocalReminderById(reminderId: Int): LocalReminder? {
        // Compares each Long id as an Int.
        return localReminders.find { it.id.toInt() == reminderId }
    }

    /**
     * For an existing entry, null arguments keep the old values, while active is always set to
     * isSet. A new entry is created only when both setTime and cadenceType are given; otherwise
     * the result is null and nothing is saved. Each change is persisted immediately.
     */
    fun saveLocalReminder(reminder: Reminder, setTime: Date? = null, cadenceType: CadenceType? = null,
                          day: String? = null, dayNumber: Int? = null, isSet: Boolean): LocalReminder? {

        var returnReminder = localReminders.find { it.id.toInt() == reminder.id }
        returnReminder?.let {
            it.time = setTime ?: it.time
            it.cadenceType = cadenceType ?: it.cadenceType
            it.active = isSet
            it.day = day ?: it.day
            it.dayNumber = dayNumber ?: it.dayNumber
            localReminders.add(it)
            storeLocalReminders()
        } ?: run {
            if (setTime != null && cadenceType != null) {
                val newReminder = convertReminderToLocalReminder(reminder, setTime, cadenceType, isSet)
                localReminders.add(newReminder)
                returnReminder = newReminder
                storeLocalReminders()
            }
        }
        return returnReminder
    }

    /**
     * Only the id, description, time, cadence and active flag are set here.
     */
    private fun convertReminderToLocalReminder(reminder: Reminder, setTime: Date, cadenceType: CadenceType, isSet: Boolean): LocalReminder {
        return LocalReminder(reminder.id.toLong(), description = reminder.description, time = setTime, cadenceType = cadenceType, active = isSet)
    }

    fun getUserReminderById(reminderId: Int): UserReminder? {
        // Null when the reminder is not in the map or has no user reminder attached.
        return remindersMap[reminderId]?.userReminder
    }
}
