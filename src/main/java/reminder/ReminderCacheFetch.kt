/*
 * Loads the reminder list from the repository as a BaseLoader that takes a Boolean input, logging
 * the request at INFO level before the fetch.
 */
package reminder

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.Reminder
import kv.j_2
import logging.LogLevel
import logging.Logger
import app.reminder2.ReminderRepository

class ReminderCacheFetch(
    private val repository: ReminderRepository
) : BaseLoader<Boolean, List<Reminder>>() {
    override suspend fun doExecute(shouldGetFromCache: Boolean): List<Reminder> {
        val tag = j_2.q0(this)
        Logger.log(
            LogLevel.INFO,
            tag,
            null,
            "fetching reminders: should get from cache [$shouldGetFromCache]"
        )
        // The cache flag is only written to the log message, and fetchReminders is called with no
        // arguments, so true and false run the same fetch.
        return repository.fetchReminders()
    }
}
