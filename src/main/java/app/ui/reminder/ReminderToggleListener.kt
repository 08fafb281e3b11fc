/*
 * Callback for a reminder's switch, passing the reminder and its new state.
 */
package app.ui.reminder

import com.garvovel.core.domain.model.Reminder

interface ReminderToggleListener {
    fun onReminderToggled(reminder: Reminder, checked: Boolean)
}
