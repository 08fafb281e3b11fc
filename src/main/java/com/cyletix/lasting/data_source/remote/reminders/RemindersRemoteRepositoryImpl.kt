/*
 * Reads and writes reminders on the server through RemindersApiService. Each call is logged, run
 * through fetch, and its reply converted with RemindersConverter. Listing yields Reminder objects,
 * while saving and updating each yield a single UserReminder built from the same reply type.
 */
package com.cyletix.lasting.data_source.remote.reminders

import com.cyletix.lasting.data.reminders.Reminder
import com.cyletix.lasting.data.reminders.RemindersRepository
import com.cyletix.lasting.data.reminders.UserReminder
import com.cyletix.lasting.data.reminders.converter.RemindersConverter
import com.cyletix.lasting.data.reminders.requests.UserReminderRequest
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.data_source.extensions.fetch
import timber.log.Timber

class RemindersRemoteRepositoryImpl(private val remindersApiService: RemindersApiService): RemindersRepository {

    override fun fetchReminders(): List<Reminder> {
        Timber.tag(TAG()).i("fetching reminders from remote sever")
        val response = remindersApiService.getReminders().fetch()
        return RemindersConverter.fromResponse(response)
    }

    override fun saveReminder(request: UserReminderRequest): UserReminder? {
        Timber.tag(TAG()).i("saving new user reminder [${request.userReminder.reminderId}] on remote sever")
        val response = remindersApiService.saveUserReminder(request).fetch()
        return RemindersConverter.fromResponse(response)
    }

    override fun updateReminder(userReminderId: Long, request: UserReminderRequest): UserReminder? {
        // The logged number is reminderId from the body, while the call uses userReminderId in the
        // path, so the two can differ.
        Timber.tag(TAG()).i("updating user reminder [${request.userReminder.reminderId}] on remote sever")
        val response = remindersApiService.updateUserReminders(userReminderId, request).fetch()
        return RemindersConverter.fromResponse(response)
    }
}
