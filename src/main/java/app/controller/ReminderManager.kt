/*
 * Keeps reminders stored on the device next to server reminders. Local reminders live in a HashSet
 * and are loaded from and saved to storage under "local_reminders" as Gson JSON of a
 * ReminderWrapper that maps a user id to that user's set. upsertLocalReminder edits or creates one
 * and saves at once. A nested factory builds the daily-reflection reminder from the current user,
 * and a UserResponse handler copies the user's daily-reflection setting onto the cached reminder.
 */
package app.controller

import app.enums.Cadence
import app.user.data.UserResponse
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.legacy.model.ReminderWrapper
import com.cyletix.lasting.v2.common.data.LocalReminder
import com.google.gson.Gson
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.UserReminder
import com.garvovel.lasting.R
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import storage.DimensionUtils
import timber.log.Timber
import user.mapping.UserMapper

abstract class ReminderManager {
    /**
     * loadLocalReminders adds to this set without clearing it first.
     */
    val localReminders = HashSet<LocalReminder>()
    /**
     * Last wrapper read; saving writes it back, so other users' entries in reminderMap are kept.
     */
    var wrapper: ReminderWrapper? = null
    var remindersById = LinkedHashMap<Long, Reminder>()

    object DailyReflectionFactory {
        // Returns null when there is no current user or building throws, since the exception is
        // swallowed. The reminder has id 0 and a fixed 09:00 default time. Its userReminder is
        // active only when allowDailyReflectionNotificationsAt is set, and then takes that instant
        // in the device time zone.
        fun create(): Reminder? {
            var dailyReflectionReminderTmp: Reminder? = null
            val currentUser = DataController.getInstance().currentUser
            if(currentUser != null) {
                try {
                    val dailyReflectionUserReminderTmp = UserReminder(
                        0,
                        currentUser.id,
                        0,
                        currentUser.allowDailyReflectionNotificationsAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                        Cadence.DAILY,
                        currentUser.allowDailyReflectionNotificationsAt != null,
                        null,
                        null,
                        null,
                        null
                    )

                    dailyReflectionReminderTmp = Reminder(
                        0,
                        "reminders",
                        MainApplication.getContext()
                            .getString(R.string.todays_reflection_label),
                        null,
                        MainApplication.getContext().getString(R.string.daily_reflection_reminder_desc_label),
                        LocalDateTime.parse("2000-01-01T09:00:00"),
                        MainApplication.getContext()
                            .getString(R.string.todays_reflection_label),
                        0,
                        Cadence.DAILY,
                        null,
                        null,
                        dailyReflectionUserReminderTmp
                    )
                } catch (e: Exception) {

                }
            }
            return dailyReflectionReminderTmp
        }
    }


    /**
     * Linear scan; returns the first reminder with a matching id, or null.
     */
    fun findLocalReminder(reminderId: Long): LocalReminder? {
        var matchingLocalReminder: LocalReminder? = null
        for(l in localReminders) {
            if(l.id == reminderId) {
                matchingLocalReminder = l
                break
            }
        }
        return matchingLocalReminder
    }

    fun loadLocalReminders(userId: Int): List<LocalReminder> {
        // Parse failures are logged and leave localReminders unchanged; the current set is
        // returned either way.
        val result = DimensionUtils.read("local_reminders")
        try {
            Gson().fromJson(result, ReminderWrapper::class.java)?.let {
                wrapper = it
                wrapper?.let {  wrapper ->
                    val reminders = wrapper.reminderMap[userId]
                    if(reminders != null && reminders.isNotEmpty()) {
                        localReminders.addAll(reminders)
                    }
                }
            }
        }
        catch(e: Exception) {
            Timber.e(e)
        }
        return localReminders.toList()
    }

    /**
     * For an existing local reminder with the same id, each null argument keeps the old value,
     * reminderActive always overwrites, and the set is saved. Otherwise a new one is created only
     * when updatedScheduledFor and updatedCadence are both given, or else null is returned. The
     * time-zone argument goes into day and the offset into dayNumber.
     */
    fun upsertLocalReminder(
        reminder: Reminder,
        updatedTimeZone: String?,
        updatedOffset: Int?,
        updatedScheduledFor: LocalDateTime?,
        updatedCadence: Cadence?,
        reminderActive: Boolean
    ): LocalReminder? {
        var returnValue: LocalReminder? = null
        val existingLocalReminder = localReminders.firstOrNull { it.id == reminder.id }
        existingLocalReminder?.let {
            existingLocalReminder.time = updatedScheduledFor ?: existingLocalReminder.time
            existingLocalReminder.cadenceType = updatedCadence ?: existingLocalReminder.cadenceType
            existingLocalReminder.active = reminderActive
            existingLocalReminder.day = updatedTimeZone ?: existingLocalReminder.day
            existingLocalReminder.dayNumber = updatedOffset ?: existingLocalReminder.dayNumber
            localReminders.add(existingLocalReminder)
            saveLocalReminders()
            returnValue = existingLocalReminder
        }
        if (existingLocalReminder == null) {
            if (updatedScheduledFor != null && updatedCadence != null) {
                returnValue = LocalReminder(
                    id = reminder.id,
                    description = reminder.description,
                    time = updatedScheduledFor,
                    cadenceType = updatedCadence,
                    day = updatedTimeZone,
                    dayNumber = updatedOffset,
                    active = reminderActive
                )
                localReminders.add(returnValue as LocalReminder)
                saveLocalReminders()
            }
        }
        return returnValue
    }

    fun saveLocalReminders() {
        // Nothing is written when there is no current user.
        val u = DataController.getInstance().currentUser
        u?.let {
            if (wrapper == null) wrapper = ReminderWrapper()
            val reminders = localReminders
            wrapper?.let {
                it.reminderMap[u.id.toInt()] = reminders
            } ?: run {
                val map = HashMap<Int, HashSet<LocalReminder>>()
                map[u.id.toInt()] = reminders
                wrapper?.reminderMap = map
            }
            // The whole wrapper is serialized each time, replacing the stored JSON.
            DimensionUtils.write("local_reminders", Gson().toJson(wrapper))
        }
    }

    /**
     * Starts from the userReminder of the daily-reflection reminder (id 0) held by the
     * ReminderController instance, or a new one for this user. If
     * allowDailyReflectionNotificationsAt is set it becomes active and daily at that instant in
     * the device time zone; if unset, inactive with null time and cadence.
     */
    fun syncUserReminder(user: User) {
        val ur: Reminder? = ReminderController.getInstance().remindersById[0L]

        val dailyReflectionUserReminderTmp: UserReminder = ur?.userReminder ?: UserReminder(
            0,
            user.id
        )

        dailyReflectionUserReminderTmp.active = user.allowDailyReflectionNotificationsAt != null
        dailyReflectionUserReminderTmp.time = user.allowDailyReflectionNotificationsAt?.toLocalDateTime(TimeZone.currentSystemDefault())
        dailyReflectionUserReminderTmp.cadence = if(dailyReflectionUserReminderTmp.active) Cadence.DAILY else null
        // It is attached only when this manager's remindersById already has that reminderId.
        if(remindersById[dailyReflectionUserReminderTmp.reminderId] != null) {
            remindersById[dailyReflectionUserReminderTmp.reminderId]?.userReminder =
                dailyReflectionUserReminderTmp
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse?) {
        if(response != null) {
            syncUserReminder(UserMapper.toUserWithPartner(response))
        }
    }
}
