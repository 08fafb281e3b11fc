/*
 * Sends the main area of the app to its feature screens by launching separate activities instead
 * of navigating inside the nav host. Each show method builds an explicit Intent for its target
 * activity, adds a screen flag plus id or origin extras, clears the Intent's data and starts it.
 * The calling activity is never finished here, so pressing back returns to it. The back-handling
 * overrides return fixed values, so this router reports no blocked screens and handles no up
 * action itself.
 */
package com.cyletix.lasting.v2.presentation.routing

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.presentation.core.BaseRouterImpl
import com.cyletix.lasting.v2.scenes.general.RoutingActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.settings.SettingsActivity
import timber.log.Timber

class MainRouterImpl(
    activity: FragmentActivity,
) : BaseRouterImpl(
    activity = activity,
    navHostId = R.id.navHost,
), MainRouter {


    /**
     * An empty set, so no destination counts as blocked.
     */
    override val blockScreensSet: Set<Int> get() = emptySet()

    /**
     * These answers are fixed whatever the current destination is, so any back logic that asks
     * them always sees a root screen that never blocks back.
     */
    override fun isInRootScreen(): Boolean = true

    override fun shouldBlockBackScreen(): Boolean = false

    /**
     * False means the up action was not handled by this router.
     */
    override fun navigationUp(): Boolean = false

    override fun showSeriesDetail(seriesId: Long) {
        Timber.tag(TAG()).i("show series detail screen")
        // RoutingActivity hosts several screens, and the boolean flag chooses which one it opens.
        val intent = Intent(activity, RoutingActivity::class.java).apply {
            putExtra("SHOW_SERIES_DETAIL", true)
            // The series id is stored under the SESSION_ID_EXTRA key as a Long, so the receiver
            // has to read that key to find it.
            putExtra("SESSION_ID_EXTRA", seriesId)
        }
        // Setting data to null leaves the explicit component and the extras as the only routing
        // input.
        intent.data = null
        // request code -1: no result is expected
        activity.startActivityForResult(intent, -1, null)
    }

    override fun showMomentDetail(momentId: Long) {
        Timber.tag(TAG()).i("show moment detail screen")
        val intent = Intent(activity, RoutingActivity::class.java).apply {
            putExtra("SHOW_MOMENT_DETAIL", true)
            putExtra("MOMENT_ID_EXTRA", momentId)
        }
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
    }

    override fun showPremium(fromLocation: String) {
        Timber.tag(TAG()).i("show premium screen")
        val intent = Intent(activity, PremiumActivity::class.java).apply {
            putExtra("SHOW_PREMIUM", true)
            putExtra("LOCATION_EXTRA", fromLocation)
        }
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
    }

    override fun showPairing(fromLocation: String) {
        Timber.tag(TAG()).i("show pairing screen")
        val intent = Intent(activity, PartnerPairingActivity::class.java).apply {
            putExtra("LOCATION_EXTRA", fromLocation)
        }
        intent.data = null
        // This uses plain startActivity, but the other methods act the same way, because a
        // negative request code such as -1 returns no result.
        activity.startActivity(intent, null)
    }

    override fun showPartnerPaired() {
        Timber.tag(TAG()).i("show partner paired screen")
        val intent = Intent(activity, PartnerPairingActivity::class.java).apply {
            putExtra("SHOW_PARTNER_PAIRED", true)
        }
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
    }

    override fun showProfileNames() {
        Timber.tag(TAG()).i("show profile names screen")
        val intent = Intent(activity, PlainActivity::class.java).apply {
            // This target is chosen by a string value under the "type" key, not by a boolean flag.
            putExtra("type", "profile_names")
        }
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
    }

    override fun showJourney() {
        Timber.tag(TAG()).i("show journey screen")
        val intent = Intent(activity, RoutingActivity::class.java).apply {
            putExtra("SHOW_JOURNEY", true)
        }
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
    }

    override fun showKeyConceptDetail(keyConceptId: Long, fromLocation: String) {
        Timber.tag(TAG()).i("show key concept details screen")
        val intent = Intent(activity, RoutingActivity::class.java).apply {
            putExtra("SHOW_KEY_CONCEPT_DETAIL", true)
            putExtra("KEY_CONCEPT_ID_EXTRA", keyConceptId)
            // The origin uses the same LOCATION_EXTRA key as in the premium and pairing screens.
            putExtra("LOCATION_EXTRA", fromLocation)
        }
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
    }

    override fun showSettings() {
        Timber.tag(TAG()).i("show settings screen")
        // The settings screen is opened without any extras.
        val intent = Intent(activity, SettingsActivity::class.java)
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
    }
}
