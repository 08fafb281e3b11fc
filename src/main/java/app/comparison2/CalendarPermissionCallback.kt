/*
 * Reacts to the result of a calendar permission request for one workshop event. On grant, it
 * prepares the calendar helper and looks up an entry by the workshop's labelled title. It adds the
 * event only if no entry is found.
 */
package app.comparison2

import app.util.AppUtils
import helpers.DimensionUtils
import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.lasting.R
import permissions.PermissionCallbacks

class CalendarPermissionCallback(
    private val fragment: SessionWorkshopsFragment,
    private val workshop: Workshop,
    private val event: WorkshopEvent
) : PermissionCallbacks {
    override fun onPermissionGranted(requestCode: Int) {
        // prepareCalendar() runs before any lookup or insert on the helper.
        DimensionUtils.prepareCalendar()
        // Only add the event when no calendar entry with this title exists yet
        DimensionUtils.findCalendarEventIds(
                fragment.getString(
                    R.string.lasting_workshop_p_label,
                    workshop.title
                )
            ) ?: DimensionUtils.addWorkshopEvent(workshop, event)?.run {
                // run executes only when addWorkshopEvent returns non-null, so an insert that
                // yields null shows no toast.
                AppUtils.showToast(
                    fragment,
                    fragment.getString(
                        R.string.workshop_added_to_calendar_p_message,
                        workshop.title
                    )
                )
            }
    }

    /**
     * A denial is ignored: there is no toast, no retry and no further request.
     */
    override fun onPermissionDenied(requestCode: Int) = Unit
}
