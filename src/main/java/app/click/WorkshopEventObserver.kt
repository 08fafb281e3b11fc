/*
 * Reacts to the result of a purchased-workshop-event request in the onboarding workshops flow. On
 * success it looks the event up in the view model's workshop info, records analytics for its
 * workshop, and, when calendar read permission is granted and the event is upcoming, removes the
 * matching calendar entry. Errors are forwarded to the fragment's handleResult, and loading or
 * null results are ignored.
 */
package app.click

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.navigation.k0_2
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import app.core.resource.Resource
import helpers.DimensionUtils
import app.util.AppUtils
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.extensions.getWorkshopById
import com.garvovel.core.domain.model.extensions.getWorkshopEventById
import com.garvovel.core.domain.model.extensions.isEventUpcoming
import com.garvovel.lasting.R

/**
 * Implements the function type over a nullable Resource, so an instance is called like a lambda
 * with each result.
 */
internal class WorkshopEventObserver(
    private val fragment: OnboardingWebWorkshopsFragment
) : (Resource<PurchasedWorkshopEvent>?) -> Unit {
    override fun invoke(purchasedWorkshopEventResult: Resource<PurchasedWorkshopEvent>?) {
        when (purchasedWorkshopEventResult?.status) {
            Resource.Status.SUCCESS -> {
                if (AppUtils.isContextAlive(fragment.context)) {
                    purchasedWorkshopEventResult.data?.let { purchasedWorkshopEvent ->
                        if (AppUtils.isContextAlive(fragment.context)) {
                            // The purchased event carries only an id; the full event, including
                            // its workshopId, comes from the workshop events in the view model's
                            // workshop info, and a missing match ends processing.
                            k0_2.q0(fragment.viewModel.workshopInfoResult())
                                ?.workshopEvents?.getWorkshopEventById(
                                    purchasedWorkshopEvent.workshopEventId
                                )?.let { workshopEvent ->
                                    val workshop = fragment.viewModel.getWorkshop(workshopEvent.workshopId)
                                    if (workshop != null) {
                                        // Analytics for the purchased workshop event
                                        Analytics.trackWorkshopUnbooked(workshop, workshopEvent, AnalyticsValue.LOCATION_ONBOARDING_WEB_FLOW, null, null, null, null, null, workshop.title)
                                        // Without calendar permission the analytics call still
                                        // happens, but no calendar entry is touched.
                                        if (ContextCompat.checkSelfPermission(
                                                fragment.requireContext(),
                                                Manifest.permission.READ_CALENDAR
                                            ) == PackageManager.PERMISSION_GRANTED
                                        ) {
                                            if (workshopEvent.isEventUpcoming()) {
                                                k0_2.q0(fragment.viewModel.workshopInfoResult())?.workshops?.getWorkshopById(
                                                    workshopEvent.workshopId
                                                )?.let { workshopToAddToCalendar ->
                                                    DimensionUtils.let { builder ->
                                                        val title = fragment.getString(
                                                            R.string.lasting_workshop_p_label,
                                                            workshopToAddToCalendar.title
                                                        )
                                                        // The calendar entry is found by its title, built
                                                        // from the workshop title through a string resource;
                                                        // when an event id matches, its calendar is updated
                                                        // if a calendar id is found, and the event is then
                                                        // deleted either way.
                                                        DimensionUtils.findCalendarEventIds(title)?.let { eventId ->
                                                            DimensionUtils.findCalendarId(eventId)?.let(builder::updateCalendar)
                                                            builder.deleteCalendarEvent(eventId)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                        }
                    }
                }
            }
            Resource.Status.ERROR -> fragment.handleResult(purchasedWorkshopEventResult.error)
            else -> Unit
        }
    }
}
