/*
 * Adds the session id and the session location as extras; ActivityNavigator2 uses it when opening
 * the premium screen from a session.
 */
package app.navigation

import android.content.Intent
import app.analytics2.AnalyticsValue

class SessionIdLaunchConfigurator(private val sessionId: Long) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        with(intent) {
            putExtra("SESSION_ID_EXTRA", sessionId)
            putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_SESSION.displayName)
        }
    }
}
