/*
 * Declares local storage of reminders: read all or one by id, replace the list, and update either
 * type.
 */
package com.cyletix.lasting.data.reminders

interface RemindersLocalRepository {
    fun getReminders(): List<Reminder>
    fun setReminders(reminders: List<Reminder>)
    fun updateReminder(reminder: Reminder)
    fun getReminderById(reminderId: Long): Reminder?
    fun updateReminder(userReminder: UserReminder)
}
