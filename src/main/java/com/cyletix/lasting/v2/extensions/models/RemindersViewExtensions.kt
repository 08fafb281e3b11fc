/*
 * Turns a flat reminder list into the ordered cells for a reminders screen: a header cell, a coach
 * cell built from the user's settings, and then one cell per reminder, grouped by category. The
 * coach cell wraps a synthetic reminder whose notification state comes from the user's daily
 * reflection time.
 */
package com.cyletix.lasting.v2.extensions.models

import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.reminders.Reminder
import com.cyletix.lasting.data.reminders.UserReminder
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.v2.scenes.main.library.cells.BaseReminderCell
import com.cyletix.lasting.v2.scenes.main.library.cells.ReminderCell
import com.cyletix.lasting.v2.scenes.main.library.cells.ReminderCoachCell
import com.cyletix.lasting.v2.scenes.main.library.cells.ReminderHeaderCell

import java.util.Calendar

fun List<Reminder>.convertRemindersToReminderCells(user: User): List<BaseReminderCell> {
    val groupMap = this.groupBy { reminder -> reminder.category }
    // groupBy keeps input order inside each category, and the stable sort orders categories by the
    // position of their first reminder. For example, B(pos 2), A(pos 1), B(pos 3) flattens to A1,
    // B2, B3.
    val groups = groupMap.toList().sortedBy { it.second.first().position }
        .toMap()

    val result = mutableListOf<Reminder>()
    groups.toList().map {
        result.addAll(it.second)
    }

    val cells = mutableListOf<BaseReminderCell>()
    cells.add(ReminderHeaderCell())

    val personalizedAdviceCell = createPersonalizedAdviceReminderCell(user)
    if (personalizedAdviceCell != null) {
        cells.add(personalizedAdviceCell)
    }

    // A reminder shows its category header only when the category differs from the previous one
    var lastCategory: String? = null
    cells.addAll(result.map {
        // The flag is true for a null category or for the first reminder of a run, and false when
        // it repeats the previous category: categories A, A, B give true, false, true.
        val reminderCell = ReminderCell(
            it.category?.let { lastCategory?.equals(it) }?.not() ?: true,
            it)
        lastCategory = it.category
        reminderCell
    })

    return cells
}

private fun createPersonalizedAdviceReminderCell(user: User): ReminderCoachCell? {
    val calendar = Calendar.getInstance()
    // Only the date, hours, minutes and seconds are reset, so milliseconds keep the current clock
    // value.
    calendar.set(2000, Calendar.JANUARY, 1)
    calendar.set(Calendar.HOUR_OF_DAY, 9)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)

    // Notifications count as enabled exactly when the user has a daily reflection time set.
    val userReminder = UserReminder(
        0L,
        user.id,
        0L,
        user.allowDailyReflectionNotificationsAt,
        enabled = user.allowDailyReflectionNotificationsAt != null
    )

    val reminder = Reminder(
        id = 0L,
        title = ReduxLastingApplication.context.getString(R.string.personalized_advice_label),
        subtitle = ReduxLastingApplication.context.getString(R.string.personalized_advice_desc_label),
        actionButtonTitle = ReduxLastingApplication.context.getString(R.string.personalized_advice_label),
        defaultDate = calendar.time,
        position = 0,
        userReminder = userReminder
    )

    return ReminderCoachCell(user.isAllowedToViewCoachSession, reminder)
}
