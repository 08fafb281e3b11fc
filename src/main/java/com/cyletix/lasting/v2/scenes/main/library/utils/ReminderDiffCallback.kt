/*
 * Tells DiffUtil which reminder cells match between an old and a new list, and both checks give
 * the same answer. Cells of different classes never match. Two ReminderCell or two
 * ReminderCoachCell match when their reminders are equal by ==. Any other pair of the same class
 * always matches.
 */
package com.cyletix.lasting.v2.scenes.main.library.utils

import androidx.recyclerview.widget.DiffUtil
import com.cyletix.lasting.v2.scenes.main.library.cells.BaseReminderCell
import com.cyletix.lasting.v2.scenes.main.library.cells.ReminderCell
import com.cyletix.lasting.v2.scenes.main.library.cells.ReminderCoachCell

class ReminderDiffCallback : DiffUtil.ItemCallback<BaseReminderCell>() {
    override fun areItemsTheSame(oldItem: BaseReminderCell, newItem: BaseReminderCell): Boolean {
        var areEquals = true
        if (oldItem::class == newItem::class) {
            if (oldItem is ReminderCell && newItem is ReminderCell) {
                areEquals = oldItem.reminder == newItem.reminder
            } else if (oldItem is ReminderCoachCell && newItem is ReminderCoachCell) {
                areEquals = oldItem.reminder == newItem.reminder
            } else {
                // A same-class pair with no reminder to compare always counts as one unchanged
                // item.
                return true
            }
        } else {
            areEquals = false
        }

        return areEquals
    }

    /**
     * Because this repeats the item test, a reminder whose equality changes shows up as a remove
     * plus an insert, not an in-place rebind.
     */
    override fun areContentsTheSame(
        oldItem: BaseReminderCell,
        newItem: BaseReminderCell
    ): Boolean {
        var areEquals = true
        if (oldItem::class == newItem::class) {
            if (oldItem is ReminderCell && newItem is ReminderCell) {
                areEquals = oldItem.reminder == newItem.reminder
            } else if (oldItem is ReminderCoachCell && newItem is ReminderCoachCell) {
                areEquals = oldItem.reminder == newItem.reminder
            } else {
                return true
            }
        } else {
            areEquals = false
        }

        return areEquals
    }

}
