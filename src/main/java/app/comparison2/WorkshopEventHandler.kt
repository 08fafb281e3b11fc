/*
 * Handles the result of booking a workshop event. On SUCCESS with data and a live context, it
 * resolves the event's workshop from the view model and records a booked analytics event. For
 * upcoming events, it then offers the add-to-calendar dialog. The dialog is skipped only when
 * READ_CALENDAR is granted and an entry with the workshop's labelled title already exists. Without
 * that permission no lookup is made and the dialog is always shown.
 */
package app.comparison2

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import app.core.resource.Resource
import app.util.AppUtils
import helpers.DimensionUtils
import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment
import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.isEventUpcoming
import com.garvovel.lasting.R

class WorkshopEventHandler(
    private val fragment: SessionWorkshopsFragment
) : Function1<Resource<WorkshopEvent>?, Unit> {

    override fun invoke(result: Resource<WorkshopEvent>?) {
        result?.let {
            when (it.status) {
                Resource.Status.ERROR -> {
                    fragment.handleResult(result.error)
                }
                Resource.Status.SUCCESS -> {
                    if (AppUtils.isContextAlive(fragment.context)) {
                        val event = result.data
                        if (event != null && AppUtils.isContextAlive(fragment.context)) {
                            val workshop =
                                (fragment.viewModel as SessionWorkshopsViewModel).getWorkshop(event.workshopId)
                            // A workshop id the view model cannot resolve ends handling with no
                            // analytics and no dialog.
                            workshop?.run {
                                Analytics.trackWorkshopBooked(
                                    workshop = this, event = event,
                                    location = AnalyticsValue.LOCATION_POST_RECOMMENDATIONS_FLOW, pathTab = null, pathTabSectionTitle = null,
                                    pathSectionTitle = null, pathSubSectionTitle = null, pathSubSubSectionTitle = null,
                                    currentSectionTitle = this.title
                                )
                                // Past events get analytics only, never the dialog.
                                if (event.isEventUpcoming()) {
                                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_CALENDAR)
                                        == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // The key matches the label CalendarPermissionCallback
                                        // checks before adding, so an event already placed in the
                                        // calendar is recognised here.
                                        val uniqueCalendarId: Long? =
                                            DimensionUtils.findCalendarEventIds(
                                                fragment.getString(
                                                    R.string.lasting_workshop_p_label,
                                                    this.title
                                                )
                                            )
                                        if (uniqueCalendarId != null) {
                                            // This return leaves invoke itself, because run and
                                            // let are inline, so no dialog is shown.
                                            return
                                        }
                                        fragment.showAddToCalendarDialog(this, event)
                                    } else {
                                        // Without read permission, existing entries cannot be
                                        // checked, so the dialog is offered unconditionally.
                                        fragment.showAddToCalendarDialog(this, event)
                                    }
                                }
                            }
                        }
                    }
                }
                Resource.Status.LOADING -> {

                }
            }
        }
    }
}
