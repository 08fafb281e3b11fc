/*
 * Updates an existing user reminder remotely, using the id and request carried in
 * UpdateUserReminderParams, then writes the returned reminder into the local repository.
 */
package com.cyletix.lasting.domain.reminders

import com.cyletix.lasting.data.reminders.RemindersLocalRepository
import com.cyletix.lasting.data.reminders.RemindersRepository
import com.cyletix.lasting.data.reminders.UserReminder
import com.cyletix.lasting.data.reminders.params.UpdateUserReminderParams
import com.cyletix.lasting.domain.common.UseCase

open class UpdateUserReminderUseCase constructor(
    private val repository: RemindersRepository,
    private val localRepository: RemindersLocalRepository
) : UseCase<UpdateUserReminderParams, UserReminder>() {

    override fun execute(parameters: UpdateUserReminderParams): UserReminder {
        // A null remote response leaves the local copy untouched and then fails requireNotNull
        // with IllegalArgumentException. Callers therefore get either a saved reminder or an
        // exception.
        val userReminder = repository.updateReminder(parameters.userReminderId, parameters.request)?.also { localRepository.updateReminder(it) }

        requireNotNull(userReminder) { "User reminder is invalid" }
        return userReminder
    }
}
