/*
 * Holds reminders in one in-memory set that setReminders replaces wholesale and clearData empties;
 * each call logs at INFO, set and get with the reminder count.
 */
package app.reminder.cache

import com.garvovel.core.domain.model.Reminder
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier as Logger2
import app.logging.logTag

class LocalReminderCache : ReminderCache {
    private var reminders: Set<Reminder> = emptySet()

    override fun setReminders(reminders: List<Reminder>) {
        val tag = logTag(this)
        Logger2.log(LogLevel.INFO, tag, null, "setting reminders [${reminders.size}] to local cache")
        // toSet drops equal duplicates, so three reminders with two equal ones are stored as two.
        this.reminders = reminders.toSet()
    }

    override fun getReminders(): List<Reminder> {
        val tag = logTag(this)
        Logger2.log(LogLevel.INFO, tag, null, "getting reminders [${reminders.size}] from local cache")
        return reminders.toList()
    }

    override fun clearData() {
        val tag = logTag(this)
        Logger2.log(LogLevel.INFO, tag, null, "clearing reminders in local cache")
        reminders = emptySet()
    }
}
