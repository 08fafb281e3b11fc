/*
 * Exposes a reminder's category, possibly null, as a function.
 */
package app.controller

import com.garvovel.core.domain.model.Reminder

object ReminderCategoryGetter: Function1<Reminder, String?> {
    override fun invoke(reminder: Reminder): String? {
        return reminder.category
    }
}
