package app.analytics2

import com.garvovel.core.domain.model.Activity
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import kotlinx.datetime.DateTimeUnit
import logging.LogLevel
import logging.Logger
import app.setup.Platform
import app.setup.ReflectiveMerger.platform as currentPlatform
import app.analytics2.AnalyticsValue as Location
import util.minutesBetweenAndroid
import app.util.AppUtils.tagOf

/**
 * Sends analytics events to all registered listeners.
 */
object Analytics {

    /**
     * Listeners are notified in registration order, and registering the same instance twice has no
     * effect.
     */
    val listeners = LinkedHashSet<AnalyticsListener>()

    /**
     * Builds the location and content path properties shared by several events.
     */
    fun buildLocationProps(
        location: Location,
        pathTab: Location?,
        pathTabSectionTitle: String?,
        pathSectionTitle: String?,
        pathSubSectionTitle: String?,
        pathSubSubSectionTitle: String?,
        pathDestination: String?
    ) = mapOf(
        "location" to location.displayName,
        "path_tab" to pathTab?.displayName,
        "path_tab_section_title" to pathTabSectionTitle,
        "path_section_title" to pathSectionTitle,
        "path_sub_section_title" to pathSubSectionTitle,
        "path_sub_sub_section_title" to pathSubSubSectionTitle,
        "path_destination" to pathDestination
    )

    /**
     * When createdAt is null, minutes_since_creation is null and so never reaches listeners.
     */
    fun trackActivityFeedItemTap(activity: Activity) {
        Logger.log(LogLevel.DEBUG, tagOf(this), null, "track ACTIVITY_FEED_ITEM_TAP event")
        trackEvent(
            "Activity Feed Item Tap",
            mapOf(
                "type" to activity.type,
                "description" to activity.description,
                "session_id" to activity.sessionId,
                "link" to activity.link,
                "minutes_since_creation" to activity.createdAt
                    ?.minutesBetweenAndroid(DateTimeUnit.MINUTE),
                "is_read" to activity.isRead()
            )
        )
    }

    fun trackAddSeriesToHome(
        seriesName: String?,
        location: Location,
        pathTab: Location?,
        pathTabSectionTitle: String?,
        pathSectionTitle: String?,
        pathSubSectionTitle: String?,
        pathSubSubSectionTitle: String?,
        pathDestination: String?
    ) {
        Logger.log(LogLevel.DEBUG, tagOf(this), null, "track ADD_SERIES_TO_HOME event")
        trackEvent(
            "Add Series To Home",
            mapOf("series_name" to seriesName).toMutableMap().apply {
                // Location keys are added after series_name and share no key with it, so neither
                // overwrites the other.
                putAll(buildLocationProps(location, pathTab, pathTabSectionTitle, pathSectionTitle, pathSubSectionTitle, pathSubSubSectionTitle, pathDestination))
            }
        )
    }

    /**
     * Unlike the other path events, this one sends no "location" key; currentSectionTitle becomes
     * path_destination.
     */
    fun trackContentSectionOpened(
        tab: Location,
        tabSectionTitle: String,
        pathSectionTitle: String?,
        pathSubSectionTitle: String?,
        pathSubSubSectionTitle: String?,
        currentSectionTitle: String
    ) {
        Logger.log(LogLevel.DEBUG, tagOf(this), null, "track CONTENT_SECTION_OPENED event")
        trackEvent(
            "Content Section Opened",
            mutableMapOf(
                "path_tab" to tab.displayName,
                "path_tab_section_title" to tabSectionTitle,
                "path_section_title" to pathSectionTitle,
                "path_sub_section_title" to pathSubSectionTitle,
                "path_sub_sub_section_title" to pathSubSubSectionTitle,
                "path_destination" to currentSectionTitle
            )
        )
    }

    /**
     * Every public track method ends here, so event_source and null filtering apply to all events.
     */
    fun trackEvent(
        event: String,
        properties: Map<String, Any?>
    ) {
        Logger.log(LogLevel.DEBUG, tagOf(this), null, "track event [$event] with props [${properties.size}]")

        // A copy is taken so the caller's map is never modified.
        val mutableProperties = properties.toMutableMap()

        // Set after the caller's properties, so it always overrides any caller-supplied
        // event_source.
        mutableProperties["event_source"] =
            (if (currentPlatform == Platform.ANDROID) Location.ANDROID else Location.IOS).displayName

        // Each listener gets its own freshly filtered map, so one listener changing it cannot
        // affect the others.
        listeners.forEach {
            // Listeners only receive properties that have a value
            @Suppress("UNCHECKED_CAST")
            it.onEvent(
                event,
                mutableProperties.filterValues { value -> value != null }
                    .mapValues { entry -> entry.value } as LinkedHashMap<String, Any>
            )
        }
    }

    fun trackPlayMoment(
        title: String,
        location: Location,
        pathTab: Location?,
        pathTabSectionTitle: String?,
        pathSectionTitle: String?,
        pathSubSectionTitle: String?,
        pathSubSubSectionTitle: String?,
        currentSectionTitle: String
    ) {
        Logger.log(LogLevel.DEBUG, tagOf(this), null, "track PLAY_MOMENT event")
        trackEvent(
            "Play Moment",
            mapOf<String, String?>("title" to title).toMutableMap().apply {
                // currentSectionTitle is sent as path_destination.
                putAll(buildLocationProps(location, pathTab, pathTabSectionTitle, pathSectionTitle, pathSubSectionTitle, pathSubSubSectionTitle, currentSectionTitle))
            }
        )
    }

    fun trackWorkshopBooked(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Location,
        pathTab: Location?,
        pathTabSectionTitle: String?,
        pathSectionTitle: String?,
        pathSubSectionTitle: String?,
        pathSubSubSectionTitle: String?,
        currentSectionTitle: String
    ) {
        Logger.log(LogLevel.DEBUG, tagOf(this), null, "track WORKSHOP_BOOKED event")
        trackWorkshopEvent(
            "Workshop Booked",
            workshop,
            event,
            buildLocationProps(location, pathTab, pathTabSectionTitle, pathSectionTitle, pathSubSectionTitle, pathSubSubSectionTitle, currentSectionTitle)
        )
    }

    /**
     * Shared by the booked, un-booked and viewed events so all three carry the same workshop keys.
     */
    private fun trackWorkshopEvent(
        event: String,
        workshop: Workshop,
        workshopEvent: WorkshopEvent,
        extraProps: Map<String, Any?>
    ) {
        trackEvent(
            event,
            mutableMapOf<String, Any?>(
                "workshop_title" to workshop.title,
                "workshop_id" to workshop.id,
                "workshop_preview_text" to workshop.previewText,
                "workshop_duration" to workshop.duration,
                "workshop_limit" to workshop.attendeeLimit,
                "workshop_event_id" to workshopEvent.id,
                "workshop_event_start_time" to (workshopEvent.startTime ?: Location.WORKSHOP_ON_DEMAND)
            ).apply {
                // Extra keys go in last and would replace any workshop key with the same name.
                if (extraProps.isNotEmpty()) putAll(extraProps)
            }
        )
    }

    fun trackWorkshopUnbooked(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Location,
        pathTab: Location?,
        pathTabSectionTitle: String?,
        pathSectionTitle: String?,
        pathSubSectionTitle: String?,
        pathSubSubSectionTitle: String?,
        currentSectionTitle: String
    ) {
        Logger.log(LogLevel.DEBUG, tagOf(this), null, "track WORKSHOP_UNBOOKED event")
        trackWorkshopEvent(
            "Workshop Un-Booked",
            workshop,
            event,
            buildLocationProps(location, pathTab, pathTabSectionTitle, pathSectionTitle, pathSubSectionTitle, pathSubSubSectionTitle, currentSectionTitle)
        )
    }

    fun trackWorkshopViewed(
        workshop: Workshop,
        event: WorkshopEvent,
        location: Location,
        pathTab: Location?,
        pathTabSectionTitle: String?,
        pathSectionTitle: String?,
        pathSubSectionTitle: String?,
        pathSubSubSectionTitle: String?,
        currentSectionTitle: String
    ) {
        Logger.log(LogLevel.DEBUG, tagOf(this), null, "track WORKSHOP_VIEWED event")
        trackWorkshopEvent(
            "Workshop Viewed",
            workshop,
            event,
            buildLocationProps(location, pathTab, pathTabSectionTitle, pathSectionTitle, pathSubSectionTitle, pathSubSubSectionTitle, currentSectionTitle)
        )
    }
}
