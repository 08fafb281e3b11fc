package app.reminder.remote

import com.garvovel.core.domain.model.Reminder

/**
 * Remote data source interface for fetching reminder-related data
 * from the network API.
 */
interface ReminderDataSource {
    /**
     * Declared as Serializable, so callers must cast; the implementation returns a List of
     * Reminder.
     */
    suspend fun fetchReminders(): List<Reminder>
}
