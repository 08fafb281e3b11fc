/*
 * Declares a suspending source that supplies the whole list of reminders.
 */
package app.reminder2

import com.garvovel.core.domain.model.Reminder

interface ReminderRepository {
    suspend fun fetchReminders(): List<Reminder>
}
