/*
 * Marks an Intent as coming from the journey screen. It stores the location display name, a
 * Serializable map from LOCATION_EXTRA to the AnalyticsValue itself, and a true fromJourneyScreen
 * flag.
 */
package journey

import app.analytics2.AnalyticsValue
import android.content.Intent
import java.io.Serializable

object JourneyAnalyticsIntentSetter : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        val location = AnalyticsValue.LOCATION_JOURNEY_SCREEN

        intent.putExtra(
            "LOCATION_EXTRA",
            location.displayName)

        intent.putExtra(
            "ANALYTICS_PROPERTIES_EXTRA",
            mapOf("LOCATION_EXTRA" to location) as Serializable)
        intent.putExtra(
            "fromJourneyScreen",
            true)
    }
}
