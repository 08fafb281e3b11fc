package app.reminder2

import app.reminder.cache.ReminderCache
import app.reminder.remote.ReminderDataSource
import com.garvovel.core.domain.model.Reminder

class ReminderRepositoryImpl(
    private val localDataSource: ReminderCache,
    private val remoteDataSource: ReminderDataSource,
) : ReminderRepository {
    override suspend fun fetchReminders(): List<Reminder> {
        // Try to get reminders from local data source
        val localReminders = localDataSource.getReminders()

        // A non-empty cache is returned as is. An empty remote result is cached too, so the next
        // call fetches remotely again.
        return  if (localReminders.isNotEmpty()) {
            localReminders
        } else {
            // If no local reminders, fetch from remote data source
            val remoteReminders = remoteDataSource.fetchReminders()
            // Cache the fetched reminders locally
            localDataSource.setReminders(remoteReminders)

            remoteReminders
        }
    }
}
