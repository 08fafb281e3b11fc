/*
 * A reminder entry with an id, a title and a time string; two entries are equal when their id and
 * time match.
 */
package app.home.cells2

import ui.header.BaseHeaderCell

data class HomeReminderCell(
    val reminderId: Long,
    val title: String,
    val reminderTime: String
): BaseHeaderCell() {

    // The title is not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeReminderCell) return false
        if (reminderId != other.reminderId) return false
        return reminderTime == other.reminderTime
    }

    override fun hashCode(): Int {
        // Mixes the same two fields that equals compares, so equal reminders share a hash.
        return reminderId.hashCode() * 31 + reminderTime.hashCode()
    }
}
