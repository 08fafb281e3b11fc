/*
 * Header cell with no state; as a plain class it compares by identity.
 */
package com.cyletix.lasting.v2.scenes.main.library.cells

class ReminderHeaderCell : BaseReminderCell() {
}
