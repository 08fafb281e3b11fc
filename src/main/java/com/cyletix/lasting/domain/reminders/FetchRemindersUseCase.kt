/*
 * Loads the reminder list, and the Boolean parameter decides whether the local cache may answer
 * first. Any list fetched remotely replaces the cache through setReminders.
 */
package com.cyletix.lasting.domain.reminders

import com.cyletix.lasting.data.reminders.Reminder
import com.cyletix.lasting.data.reminders.RemindersLocalRepository
import com.cyletix.lasting.data.reminders.RemindersRepository
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.domain.common.UseCase
import timber.log.Timber

open class FetchRemindersUseCase constructor(
    private val repository: RemindersRepository,
    private val localRepository: RemindersLocalRepository
) : UseCase<Boolean, List<Reminder>>() {

    override fun execute(parameters: Boolean): List<Reminder> {
        Timber.tag(TAG()).i("fetching reminders: should get from cache [$parameters]")
        return if (parameters) {
            // An empty cached list is treated as a miss, so passing true with nothing stored still
            // goes to the remote repository and saves its result.
            localRepository.getReminders().takeIf { it.isNotEmpty() } ?: repository.fetchReminders().also { localRepository.setReminders(it) }
        } else {
            repository.fetchReminders().also { localRepository.setReminders(it) }
        }
    }
}
