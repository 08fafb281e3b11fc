/*
 * Reports a workshop selection as a "Workshop Selected" event, with location props built from
 * where on the screen the user picked it.
 */
package tracking

import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent

/** Workshop events of the detail page's related list, sent like Analytics' other workshop events. */
object WorkshopTracking {

    /**
     * pathTab and pathTabSectionTitle may be null; location and currentSectionTitle must be given.
     */
    fun trackWorkshopSelected(
        workshop: Workshop,
        event: WorkshopEvent,
        location: AnalyticsValue,
        pathTab: AnalyticsValue?,
        pathTabSectionTitle: String?,
        currentSectionTitle: String
    ) {
        // The three nulls leave empty the location slots that fall between the path tab section
        // title and the current section title.
        Analytics.trackWorkshopEvent(
            "Workshop Selected",
            workshop,
            event,
            Analytics.buildLocationProps(location, pathTab, pathTabSectionTitle, null, null, null, currentSectionTitle)
        )
    }
}
