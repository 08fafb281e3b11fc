/*
 * Runs when a Resource's data is true. It looks up the current workshop event and its workshop,
 * reports a booking to analytics with the shared path properties, and offers an add-to-calendar
 * dialog for upcoming events. Before the dialog, it checks READ_CALENDAR. With that permission, it
 * searches the calendar for an entry labelled with the workshop title. Without it, the dialog is
 * shown directly. Null, false and non-success results do nothing except on error, which goes to
 * handleResult.
 */
package workshop.detail.observers

import android.Manifest.permission.READ_CALENDAR
import android.content.pm.PackageManager
import androidx.navigation.k0_2
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.isEventUpcoming
import com.garvovel.lasting.R
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Lambda
import helpers.DimensionUtils

class WorkshopEventViewObserver(val fragment: WorkshopDetailFragment) : Lambda<Unit>(1), Function1<Resource<*>?, Unit> {

    override fun invoke(resource: Resource<*>?) {
        if (resource == null) {
            return
        }

        when (resource.status) {
            Status.SUCCESS -> {
                if (!AppUtils.isContextAlive(fragment.context)) {
                    return
                }
                // Only an exact true continues; false or null data means no tracking and no
                // dialog.
                val tracked = resource.data as Boolean?
                if (tracked == true) {
                    // The workshop is found by the event's workshopId through getWorkshop, not
                    // read from workshopResult, so it always matches this event.
                    val event = k0_2.q0(fragment.viewModel.workshopEventResult()) as WorkshopEvent?
                    val workshop = event?.workshopId?.let { fragment.viewModel.getWorkshop(it) }

                    // Both the event and its workshop must be present. If either is missing,
                    // tracking and the calendar prompt are both skipped.
                    event?.let {
                        workshop?.let { ws ->
                            val properties = fragment.viewModel.getMAnalyticProperties()
                            // The location defaults to the workshop detail page. Path titles equal
                            // to ws.title are sent as null, the same as for views and unbookings.
                            val locationProperty = properties["location"] as AnalyticsValue?
                            val location = locationProperty ?: AnalyticsValue.LOCATION_WORKSHOP_DETAIL_PAGE

                            val pathTab = properties["path_tab"] as AnalyticsValue?
                            val pathTabSectionTitle = properties["path_tab_section_title"] as String?
                            val pathSectionTitle = properties["path_section_title"] as String?
                            val pathSubSectionTitle = properties["path_sub_section_title"] as String?
                            val pathSubSubSectionTitle = properties["path_sub_sub_section_title"] as String?
                            Analytics.trackWorkshopBooked(
                                workshop = ws,
                                event = it,
                                location = location,
                                pathTab = pathTab,
                                pathTabSectionTitle = pathTabSectionTitle,
                                pathSectionTitle = if (pathSectionTitle == ws.title) null else pathSectionTitle,
                                pathSubSectionTitle = pathSubSectionTitle,
                                pathSubSubSectionTitle = if (pathSubSubSectionTitle == ws.title) null else pathSubSubSectionTitle,
                                currentSectionTitle = ws.title
                            )

                            // Bookings for events that are not upcoming are tracked but get no
                            // calendar prompt.
                            if (it.isEventUpcoming()) {
                                if (ContextCompat.checkSelfPermission(
                                        fragment.requireContext(),
                                        READ_CALENDAR
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    // With calendar access, the dialog is offered only when nothing is found for the label
                                    val eventTitle = fragment.getString(R.string.lasting_workshop_p_label, ws.title)
                                    // The label is the formatted workshop title string. A null
                                    // result means no matching calendar entry, which is the only
                                    // case where the dialog follows.
                                    val eventDate = DimensionUtils.findCalendarEventIds(eventTitle)
                                    if (eventDate == null) {
                                        WorkshopDetailFragment.showAddToCalendarDialog(fragment, ws, it)
                                    }
                                    // Ends invoke after the lookup, whether or not the dialog was
                                    // shown.
                                    return
                                } else {
                                    // Without the permission, no lookup happens, so the dialog
                                    // appears on every booking of an upcoming event.
                                    WorkshopDetailFragment.showAddToCalendarDialog(fragment, ws, it)
                                }
                            }

                        }
                    }
                }
            }
            Status.ERROR -> {
                // A failed result shows no dialog and sends no analytics.
                fragment.handleResult(resource.error)
            }
            else -> {}
        }
    }
}
