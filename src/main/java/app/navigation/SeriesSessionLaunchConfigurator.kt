/*
 * Marks a session intent as coming from a series, with the series detail page as its location and
 * the caller's analytics map attached.
 */
package app.navigation

import android.content.Intent
import app.analytics2.AnalyticsValue
import java.io.Serializable

class SeriesSessionLaunchConfigurator(private val analyticsProperties: Map<String, Any>) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        with(intent) {
            putExtra("FROM_SERIES_EXTRA", true)
            putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_SERIES_DETAIL_PAGE.displayName)
            // The map must be Serializable at runtime; otherwise this cast throws
            // ClassCastException.
            putExtra("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties as Serializable)
        }
    }
}
