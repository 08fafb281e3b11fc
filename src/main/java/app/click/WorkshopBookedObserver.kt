/*
 * Handles the result of booking a workshop event. A successful result needs a live context, data,
 * and a workshop the view model can resolve from the event's workshopId. It then records analytics
 * and, for upcoming events, may offer the add-to-calendar dialog. Errors go to the fragment's
 * handleResult, and other statuses are ignored.
 */
package app.click

import android.Manifest
import android.content.pm.PackageManager
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.util.AppUtils
import helpers.DimensionUtils
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.isEventUpcoming
import com.garvovel.lasting.R
import androidx.core.content.ContextCompat

class WorkshopBookedObserver(
        private val fragment: OnboardingWebWorkshopsFragment
) : (Resource<WorkshopEvent>?) -> Unit {

    override fun invoke(workshopEventResource: Resource<WorkshopEvent>?) {
        if (workshopEventResource == null) {
            return
        }

        when (workshopEventResource.status) {
            Status.SUCCESS -> {
                val context = fragment.context
                if (!AppUtils.isContextAlive(context)) {
                    return
                }

                val workshopEvent = workshopEventResource.data ?: return
                if (!AppUtils.isContextAlive(fragment.context)) {
                    return
                }

                // If the view model cannot resolve the workshop, nothing further happens: no
                // analytics and no dialog.
                val workshop = fragment.viewModel.getWorkshop(workshopEvent.workshopId)
                if (workshop == null) {
                    return
                }

                Analytics.trackWorkshopBooked(workshop, workshopEvent, AnalyticsValue.LOCATION_ONBOARDING_WEB_FLOW, null, null, null, null, null, workshop.title)
                // Past events are tracked but never offered for the calendar.
                if (workshopEvent.isEventUpcoming()) {
                    // The existing-entry lookup runs only when READ_CALENDAR is granted. Without
                    // it the dialog is shown unconditionally. With it, a non-null lookup result
                    // means no dialog.
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                        val calendarDisplayName = fragment.getString(R.string.lasting_workshop_p_label, workshop.title)
                        // only offer to add the event when it is not in the calendar yet
                        var calendar = DimensionUtils.findCalendarEventIds(calendarDisplayName)
                        if (calendar == null) {
                            fragment.showAddToCalendarDialog(workshop, workshopEvent)
                        }
                    } else {
                        fragment.showAddToCalendarDialog(workshop, workshopEvent)
                    }
                }
            }

            Status.ERROR -> {
                fragment.handleResult(workshopEventResource.error)
            }

            else -> {}
        }
    }
}
