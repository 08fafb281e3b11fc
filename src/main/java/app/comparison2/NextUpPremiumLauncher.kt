/*
 * Fills an Intent for the premium screen opened from the next-up card. Both paths put the series
 * id and the completed-session-next-up location, and a premium-trial flag is added only when the
 * user's organization contains one of two markers.
 */
package app.comparison2

import android.content.Intent

import app.analytics2.AnalyticsValue
import app.controller.DataController

import com.cyletix.lasting.data.series.Series
import com.garvovel.core.domain.model.User

class NextUpPremiumLauncher(private val user: User?, private val series: Series?) :
    (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        val organization = user?.organization
        // Users with no organization who are not premium return early unless forcePremium is set.
        // In that case the organization checks below could not match anyway, so only the two
        // extras are added.
        if (organization.isNullOrBlank() && !(user != null && user.isPremium)) {
            val isLoaded = DataController.getInstance().forcePremium
            if (!isLoaded) {
                intent.putExtra("SESSION_ID_EXTRA", series?.id)
                intent.putExtra(
                    "LOCATION_EXTRA", AnalyticsValue.LOCATION_COMPLETED_SESSION_NEXT_UP
                )
                return
            }
        }

        val b2b2c = organization != null && organization.contains("b2b2c")
        val ttweWebinar = organization != null && organization.contains("TKWW30")

        if (b2b2c || ttweWebinar) {
            intent.putExtra("SHOW_PREMIUM_TRIAL", true)
        }

        intent.putExtra("SESSION_ID_EXTRA", series?.id)
        intent.putExtra(
            "LOCATION_EXTRA", AnalyticsValue.LOCATION_COMPLETED_SESSION_NEXT_UP
        )
    }
}
