/*
 * Contract for storing, reading and clearing a list of reminders.
 */
package app.reminder.cache

import com.garvovel.core.domain.model.Reminder

interface ReminderCache {
    fun setReminders(reminders: List<Reminder>)
    fun getReminders(): List<Reminder>
    fun clearData()
}
