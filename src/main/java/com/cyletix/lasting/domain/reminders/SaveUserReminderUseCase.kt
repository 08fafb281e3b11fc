/*
 * Sends a new user reminder request to the remote repository and copies the returned reminder into
 * the local repository, so cached reminders stay in step.
 */
package com.cyletix.lasting.domain.reminders

import com.cyletix.lasting.data.reminders.RemindersLocalRepository
import com.cyletix.lasting.data.reminders.RemindersRepository
import com.cyletix.lasting.data.reminders.UserReminder
import com.cyletix.lasting.data.reminders.requests.UserReminderRequest
import com.cyletix.lasting.domain.common.UseCase

open class SaveUserReminderUseCase constructor(
    private val repository: RemindersRepository,
    private val localRepository: RemindersLocalRepository
) : UseCase<UserReminderRequest, UserReminder>() {

    override fun execute(parameters: UserReminderRequest): UserReminder {
        // The local update runs only when the remote call returns a reminder. A null result skips
        // it and makes requireNotNull throw IllegalArgumentException.
        val userReminder = repository.saveReminder(parameters)?.also { localRepository.updateReminder(it) }

        requireNotNull(userReminder) { "Saving user reminder is invalid" }
        return userReminder
    }
}
