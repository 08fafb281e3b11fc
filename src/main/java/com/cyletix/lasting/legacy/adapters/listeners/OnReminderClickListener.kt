/*
 * Callbacks for the reminder row at a position: switch toggled, or a time, day and day number
 * chosen.
 */
package com.cyletix.lasting.legacy.adapters.listeners

import java.util.Date

interface OnReminderClickListener {
    fun onReminderToggleClicked(position: Int, isChecked: Boolean)
    fun onReminderTimeClicked(position: Int, updatedTime: Date?, day: String?, dayNumber: Int?)
}
