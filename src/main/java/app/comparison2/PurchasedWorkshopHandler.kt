/*
 * Handles the result of a purchased workshop event. Errors go to the fragment's handleResult. On
 * SUCCESS with data and a live context, it finds the matching event among the workshop events in
 * the view model's workshop info and resolves its workshop. It then records an unbooked analytics
 * event. If READ_CALENDAR is granted and the event is upcoming, it looks up the calendar entry by
 * the workshop's labelled title. It updates the owning calendar when one is found and deletes the
 * entry.
 */
package app.comparison2

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.navigation.k0_2
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import app.core.resource.Resource
import app.util.AppUtils
import helpers.DimensionUtils
import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment
import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getWorkshopEventById
import com.garvovel.core.domain.model.extensions.isEventUpcoming
import com.garvovel.lasting.R

class PurchasedWorkshopHandler(
    private val fragment: SessionWorkshopsFragment
) : Function1<Resource<PurchasedWorkshopEvent>?, Unit> {

    override fun invoke(result: Resource<PurchasedWorkshopEvent>?) {
        result?.let {
            when (it.status) {
                Resource.Status.ERROR -> {
                    fragment.handleResult(result.error)
                }
                Resource.Status.SUCCESS -> {
                    if (AppUtils.isContextAlive(fragment.context)) {
                        val purchasedEvent = result.data
                        // A SUCCESS with null data, or a fragment that is no longer attached, ends
                        // handling with no analytics and no calendar change.
                        if (purchasedEvent != null && AppUtils.isContextAlive(fragment.context)) {
                            // The cast allows null, so a missing workshop info result stops here
                            // silently through the let below.
                            val returnResult =
                                k0_2.q0(fragment.viewModel.workshopInfoResult()) as WorkshopsInfoResult?
                            returnResult?.let {
                                returnResult.workshopEvents?.let {
                                    // A workshopEventId with no match in the loaded events gives
                                    // null, which skips the workshop lookup and everything after
                                    // it.
                                    val workshopEvent = it.getWorkshopEventById(purchasedEvent.workshopEventId)
                                    val workshop = workshopEvent?.workshopId?.let { workshopId ->
                                        (fragment.viewModel as SessionWorkshopsViewModel).getWorkshop(workshopId)
                                    }
                                    workshop?.let {
                                        // Analytics fires whenever the workshop resolves, before
                                        // and regardless of the permission and upcoming checks.
                                        Analytics.trackWorkshopUnbooked(
                                            workshop, workshopEvent, AnalyticsValue.LOCATION_POST_RECOMMENDATIONS_FLOW, null, null, null, null, null, workshop.title
                                        )
                                        // Calendar cleanup needs both a granted READ_CALENDAR
                                        // permission and an upcoming event, so past events leave
                                        // their calendar entries untouched.
                                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_CALENDAR)
                                            == PackageManager.PERMISSION_GRANTED
                                            && workshopEvent.isEventUpcoming()
                                        ) {
                                            val calendarHelper = DimensionUtils
                                            // The lookup key is the same formatted label used when
                                            // the entry is added, so only an entry created under
                                            // the current workshop title is found.
                                            val uniqueCalendarId: Long? =
                                                DimensionUtils.findCalendarEventIds(
                                                    fragment.getString(
                                                        R.string.lasting_workshop_p_label,
                                                        workshop.title
                                                    )
                                                )
                                            if (uniqueCalendarId != null) {
                                                // updateCalendar runs only when a calendar id is
                                                // found for the entry, but the entry is deleted in
                                                // either case.
                                                val calenderId: Long? = DimensionUtils.findCalendarId(uniqueCalendarId)
                                                if (calenderId != null) {
                                                    calendarHelper.updateCalendar(calenderId)
                                                }
                                                calendarHelper.deleteCalendarEvent(uniqueCalendarId)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // LOADING has no effect.
                Resource.Status.LOADING -> {

                }
            }
        }
    }
}
