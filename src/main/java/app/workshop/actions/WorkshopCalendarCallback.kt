package app.workshop.actions

import app.workshops.cells.WorkshopInfo

class WorkshopCalendarCallback(private val state: WorkshopInfo) : () -> Unit {
    override fun invoke() {
        val calendarId = state.calendarEventIds
        // A present calendarId takes priority; the event id is used only without one.
        if (calendarId != null) {
            state.listener.onDelete(calendarId)
        } else {
            state.listener.onRemove(state.eventId)
        }
    }
}
