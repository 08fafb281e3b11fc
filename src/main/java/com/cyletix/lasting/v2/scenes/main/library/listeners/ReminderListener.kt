/*
 * Reports that a reminder's switch was flipped, along with its new checked state.
 */
package com.cyletix.lasting.v2.scenes.main.library.listeners

import com.cyletix.lasting.data.reminders.Reminder

interface ReminderListener {
    fun onReminderToggleClicked(reminder: Reminder, isChecked: Boolean)
}
