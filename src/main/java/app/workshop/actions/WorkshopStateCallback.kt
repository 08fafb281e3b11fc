/*
 * Calls onToggle with eventId and a flag that is true only when the button is enabled and the
 * background is not blurred.
 */
package app.workshop.actions

import app.workshops.cells.WorkshopInfo

class WorkshopStateCallback(private val state: WorkshopInfo) : () -> Unit {
    override fun invoke() {
        state.listener.onToggle(
            state.eventId,
            state.workshopButtonEnabled && !state.showBlurredBackground
        )
    }
}
