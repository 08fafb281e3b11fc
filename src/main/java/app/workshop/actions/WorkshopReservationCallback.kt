/*
 * Passes purchasedEventId, which must be non-null, together with calendarEventIds to the
 * listener's onUpdate.
 */
package app.workshop.actions

import app.workshops.cells.WorkshopInfo

class WorkshopReservationCallback(private val state: WorkshopInfo) : () -> Unit {
    override fun invoke() {
        state.listener.onUpdate(state.purchasedEventId!!, state.calendarEventIds)
    }
}
