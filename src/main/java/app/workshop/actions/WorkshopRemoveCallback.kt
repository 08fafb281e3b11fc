/*
 * When invoked, forwards the workshop id to the listener's onSelect.
 */
package app.workshop.actions

import app.workshops.cells.WorkshopInfo

class WorkshopRemoveCallback(private val state: WorkshopInfo) : () -> Unit {
    override fun invoke() {
        state.listener.onSelect(state.workshopId)
    }
}
