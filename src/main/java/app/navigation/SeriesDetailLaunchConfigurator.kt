/*
 * Tags an intent with the series detail page as its location; GraphNavigator uses it for the
 * premium screen when no launcher is given.
 */
package app.navigation

import android.content.Intent
import app.analytics2.AnalyticsValue

object SeriesDetailLaunchConfigurator : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        with(intent) {
            putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_SERIES_DETAIL_PAGE.displayName)
        }
    }
}
