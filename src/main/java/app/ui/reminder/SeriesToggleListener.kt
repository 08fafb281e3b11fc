/*
 * Callback for a recipient type's series switch, passing its new checked state.
 */
package app.ui.reminder

import app.menu.RecipientType

interface SeriesToggleListener {
    fun onToggled(recipient: RecipientType, checked: Boolean)
}
