/*
 * Puts only the journey screen's location display name into an Intent under LOCATION_EXTRA.
 */
package journey

import app.analytics2.AnalyticsValue
import android.content.Intent

object LocationExtraIntentSetter : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            "LOCATION_EXTRA",
            AnalyticsValue.LOCATION_JOURNEY_SCREEN.displayName)
    }
}
