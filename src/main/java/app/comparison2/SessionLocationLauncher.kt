/*
 * Puts the session location's display name into an Intent as LOCATION_EXTRA. The shared INSTANCE
 * is reused by callers.
 */
package app.comparison2

import android.content.Intent

import app.analytics2.AnalyticsValue

class SessionLocationLauncher : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_SESSION.displayName)
    }

    companion object {
        @JvmField
        val INSTANCE = SessionLocationLauncher()
    }
}
