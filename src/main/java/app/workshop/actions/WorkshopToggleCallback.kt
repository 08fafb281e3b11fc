/*
 * A blurred background cancels. Otherwise onOpen gets packageEventId, or eventId when
 * packageEventId is null.
 */
package app.workshop.actions

import app.workshops.cells.WorkshopInfo

class WorkshopToggleCallback(private val state: WorkshopInfo) : () -> Unit {
    override fun invoke() {
        if (state.showBlurredBackground) {
            state.listener.onCancel()
        } else {
            state.listener.onOpen(state.packageEventId ?: state.eventId)
        }
    }
}
