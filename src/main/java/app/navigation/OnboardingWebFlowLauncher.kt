/*
 * Fills an Intent with onboarding-mode flags, the onboarding web-flow location and the caller's
 * analytics map, so it can be passed to Intent.also.
 */
package app.navigation

import android.content.Intent
import app.analytics2.AnalyticsValue
import java.io.Serializable

class OnboardingWebFlowLauncher(
    private val analyticsProperties: Map<String, Any>,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("onboarding", true)
        intent.putExtra("editing", false)
        intent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_ONBOARDING_WEB_FLOW.displayName)
        // The cast throws ClassCastException if the supplied map implementation is not
        // Serializable.
        intent.putExtra("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties as Serializable)
    }

}
