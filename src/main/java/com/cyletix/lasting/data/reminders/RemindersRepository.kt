/*
 * Declares a single call that fetches the list of reminders.
 */
package com.cyletix.lasting.data.reminders

interface RemindersRepository {
    fun fetchReminders(): List<Reminder>
}
