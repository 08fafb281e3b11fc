/*
 * Prepares a session screen intent: sets the action to set_page, adds an integer extra named
 * set_page with the value 2, and adds the session location.
 */
package app.navigation

import android.content.Intent
import app.analytics2.AnalyticsValue

object SessionLaunchConfigurator : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        with(intent) {
            action = "set_page"
            putExtra("set_page", 2)
            putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_SESSION.displayName)
        }
    }
}
