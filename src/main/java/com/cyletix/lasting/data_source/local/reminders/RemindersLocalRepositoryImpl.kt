/*
 * Holds reminders in an in-memory set for the life of this instance. setReminders replaces the
 * whole set, and one updateReminder swaps in a single reminder by equality. The other
 * updateReminder attaches a user reminder to the reminder whose id it names, and the getters
 * return list copies.
 */
package com.cyletix.lasting.data_source.local.reminders

import com.cyletix.lasting.data.reminders.Reminder
import com.cyletix.lasting.data.reminders.RemindersLocalRepository
import com.cyletix.lasting.data.reminders.UserReminder
import com.cyletix.lasting.data_source.extensions.TAG
import timber.log.Timber

internal class RemindersLocalRepositoryImpl : RemindersLocalRepository {

    private var cachedReminders = setOf<Reminder>()

    override fun getReminderById(reminderId: Long): Reminder? {
        Timber.tag(TAG()).i("getting reminder [$reminderId] from local cache")
        return cachedReminders.toList().firstOrNull {
            it.id == reminderId
        }
    }

    override fun getReminders(): List<Reminder> {
        Timber.tag(TAG()).i("getting reminders [${cachedReminders.size}] from local cache")
        return cachedReminders.toList()
    }

    override fun setReminders(reminders: List<Reminder>) {
        Timber.tag(TAG()).i("setting reminders [${reminders.size}] to local cache")
        cachedReminders = reminders.toSet()
    }

    override fun updateReminder(reminder: Reminder) {
        Timber.tag(TAG()).i("updating reminder [${reminder.id}] in local cache")
        val localRemindersEdit = cachedReminders.toMutableSet()
        // Matching uses Reminder's equals and hashCode: an equal cached element is removed and the
        // given instance added in its place, otherwise the reminder is added.
        if (localRemindersEdit.contains(reminder)) {
            localRemindersEdit.remove(reminder)
            localRemindersEdit.add(reminder)
        } else {
            localRemindersEdit.add(reminder)
        }
        cachedReminders = localRemindersEdit.toSet()
    }

    override fun updateReminder(userReminder: UserReminder) {
        Timber.tag(TAG()).i("updating user reminder [${userReminder.id}] linked to reminder [${userReminder.reminderId}] in local cache")
        val localRemindersEdit = cachedReminders.toMutableSet()
        // The copied set holds the same Reminder objects, so setting userReminder changes the
        // cached reminder itself; if no id matches, the cache is left as it was.
        localRemindersEdit.firstOrNull {
            it.id == userReminder.reminderId
        }?.let {
            it.userReminder = userReminder
        }
        cachedReminders = localRemindersEdit.toSet()
    }
}
