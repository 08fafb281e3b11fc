/*
 * Passes user identification and event tracking through to the analyticsTracker inherited from
 * BaseViewModelNew, and builds property maps for workshop events. trackWorkshopInfoEvent turns a
 * workshop and its selected event into a fixed set of properties, adds any extra properties, and
 * sends the result through trackEvent.
 */
package com.cyletix.lasting.v2.common.vm

import analytics.AnalyticsTracker
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.extensions.mergeMap
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import androidx.core.app.NotificationManagerCompat
import app.usecase2.ClearAllDataUseCase

class TrackingViewModel(logoutUseCase: ClearAllDataUseCase, analyticsTracking: AnalyticsTracker) :
    BaseViewModelNew(logoutUseCase, analyticsTracking) {
    fun identify(user: User) {
        NotificationManagerCompat.from(MainApplication.applicationContext()).areNotificationsEnabled()
        analyticsTracker.identify(user)
    }

    fun trackEvent(event: String, props: Map<String, Any?> = mapOf()) {
        analyticsTracker.trackEvent(event, props)
    }

    fun trackWorkshopInfoEvent(
        eventName: String,
        wk: Workshop?,
        selectedEvent: WorkshopEvent?,
        additionalProps: Map<String, Any?> = mapOf(),
    ) {
        // Both the workshop and the selected event are needed to build the properties, so if
        // either is null no event is sent.
        if (wk != null && selectedEvent != null) {
            val wkInfoProps = getWorkshopBookedProps(wk, selectedEvent)
            val props =
                if (additionalProps.isNotEmpty()) wkInfoProps.mergeMap(additionalProps) else wkInfoProps
            trackEvent(eventName, props)
        }
    }

    private fun getWorkshopBookedProps(
        workshop: Workshop,
        workshopEvent: WorkshopEvent,
    ): Map<String, Any?> {
        // Seven keys are always present, with values that may be null, except the start time. For
        // example, an event with no startTime is sent as workshop_event_start_time = "On Demand".
        return mapOf(
            Pair("workshop_title", workshop.title),
            Pair("workshop_id", workshop.id),
            Pair("workshop_preview_text", workshop.previewText),
            Pair("workshop_duration", workshop.duration),
            Pair("workshop_limit", workshop.attendeeLimit),
            Pair("workshop_event_id", workshopEvent.id),
            Pair(
                "workshop_event_start_time",
                if (workshopEvent.startTime == null) "On Demand" else workshopEvent.startTime,
            ),
        )
    }
}
