/*
 * Stateless Intent initializer that marks the launched screen as opened from the workshop detail
 * page.
 */
package app.navigation

import android.content.Intent
import app.analytics2.AnalyticsValue

object WorkshopDetailLauncher : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_WORKSHOP_DETAIL_PAGE.displayName)
    }

}
