/*
 * Routes between screens in two ways: one call moves the nav graph along the profile names action,
 * and another starts the pairing activity. A destination listener then handles the activity feed
 * destination by colouring the system bars, sending an analytics event and refreshing the feed.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.v2.scenes.main.activity.ActivityFeedFragment
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.garvovel.lasting.R
import logging.Logger2
import ui.getCurrentFragment
import ui.setNavigationBarColor
import ui.setStatusBarColor
import app.logging.logTag
/**
 * Navigator for the profile names, pairing and activity feed screens.
 */
abstract class MainNavigator(activity: FragmentActivity) : ActivityNavigator(activity), OnboardingRouter {

    override fun navigateToWelcome() {
        Logger2.tag(logTag(this))
        Logger2.log("show profile names [graph]")

        navController.navigate(R.id.action_to_profile_names, null, null)
    }

    override fun navigateToEmailVerification(fromLocation: String) {
        Logger2.tag(logTag(this))
        Logger2.log("show pairing screen")

        // Starts the pairing activity on top of this one without finishing it, and passes the
        // caller's location through LOCATION_EXTRA.
        val intent = Intent(activity, PartnerPairingActivity::class.java)
        intent.putExtra("LOCATION_EXTRA", fromLocation)
        intent.data = null
        activity.startActivity(intent, null)
        activity.overridePendingTransition(R.anim.slide_in, R.anim.appear)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The base handling runs first, so this override only adds styling, analytics and the feed
        // refresh after it.
        super.onDestinationChanged(controller, destination, arguments)
        val activity = activity
        val currentFragment = activity.getCurrentFragment()

        when (destination.id) {
            R.id.action_activity_feed -> {
                activity.setStatusBarColor(R.color.white)
                activity.setNavigationBarColor()

                (MainApplication.instance() as MainApplication).analyticsBaseComponent
                    .trackEvent("Tab Interaction", mapOf("label" to "ActivityFeed"))

                // The feed is refreshed only when the activity's current fragment is an
                // ActivityFeedFragment; any other fragment leaves it untouched.
                if (currentFragment is ActivityFeedFragment) {
                    currentFragment.refreshFeed()
                }
            }
        }
    }
}
