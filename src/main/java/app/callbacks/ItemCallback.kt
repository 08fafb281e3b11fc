/*
 * Callbacks for binding a home reminder cell and clearing it.
 */
package app.callbacks

import app.home.cells2.HomeReminderCell

interface ItemCallback {

    fun onBind(reminder: HomeReminderCell)
    fun onClear()

}
