/*
 * Adds a workshop event to the device calendar once the requested permission is granted, unless
 * the lookup by the workshop's calendar label finds a match, and shows a toast naming the workshop
 * when the event is created; a denial does nothing.
 */
package app.click

import app.util.AppUtils
import helpers.DimensionUtils
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.lasting.R
import permissions.PermissionCallbacks

class CalendarEventAddCallback(
        private val fragment: OnboardingWebWorkshopsFragment,
        private val workshop: Workshop,
        private val event: WorkshopEvent
): PermissionCallbacks {

    override fun onPermissionDenied(requestCode: Int) {
        // no-op
    }

    override fun onPermissionGranted(requestCode: Int) {
        DimensionUtils.prepareCalendar()
        val calendarDisplayName = fragment.getString(R.string.lasting_workshop_p_label, workshop.title)
        var calendar = DimensionUtils.findCalendarEventIds(calendarDisplayName)
        // Only a null lookup result leads to an add, so granting again for the same workshop does
        // not create a second entry under that label.
        if (calendar == null) {
            val eventCreated = DimensionUtils.addWorkshopEvent(workshop, event)
            // A null result from addWorkshopEvent means no toast is shown.
            if (eventCreated != null) {
                val message = fragment.getString(R.string.workshop_added_to_calendar_p_message, workshop.title)
                AppUtils.showToast(fragment, message)
            }
        }
    }
}
