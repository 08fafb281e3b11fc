/*
 * Drives the partner pairing screens. Some calls replace the whole controller graph with
 * nav_graph_pairing, started at a chosen destination, which resets the back stack to that screen.
 * Others push a destination single-top onto the current graph, and the premium upgrade leaves for
 * PremiumActivity and finishes this activity. The graph-replacing calls need the activity to host
 * a NavHostFragment under R.id.navHost, since the cast throws otherwise.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.AnalyticsValue
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.garvovel.lasting.R
import logging.Logger2
import session.NavigationDelegate
import app.logging.logTag
abstract class PartnerPairingNavigator(activity: FragmentActivity) : NavigationDelegate(activity), PartnerNavigator {

    /**
     * partner_paired is the only destination reported as top-level.
     */
    override fun getTopLevelIds(): Set<Int> =
        setOf(R.id.partner_paired)

    override fun showPremiumUpgrade() {
        Logger2.tag(logTag(this))
        Logger2.log("show premium upgrade (from partner)")
        val intent = Intent(activity, PremiumActivity::class.java)
        intent.putExtra("SHOW_PREMIUM_BOUGHT", true)
        intent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_PAIRING.displayName)
        intent.data = null
        // A negative request code returns no result. The activity is finished right after, so the
        // pairing screen does not stay behind the premium screen.
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    override fun showPartnerPaired(inFlow: Boolean, fromPopup: Boolean) {
        Logger2.tag(logTag(this))
        Logger2.log("show partner paired screen")

        val args = Bundle().apply { putBoolean("FROM_POPUP_EXTRA", fromPopup) }

        // inFlow decides how partner_paired is shown, with the same args either way. When true,
        // the graph is reset to a fresh pairing graph that starts at partner_paired and takes args
        // as its start arguments. When false, partner_paired is pushed onto the existing back
        // stack.
        if (inFlow) {
            val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_pairing)
            navGraph.setStartDestination(R.id.partner_paired)

            navController.setGraph(navGraph, args)
        } else {
            val navOptions = NavigationDelegate.defaultNavOptions()
                .setLaunchSingleTop(true)
                .build()

            navController.navigate(R.id.partner_paired, args, navOptions)
        }
    }

    override fun showPartnerInvitePopup(fromPaired: Boolean) {
        Logger2.tag(logTag(this))
        Logger2.log("show partner invite popup")

        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_pairing)
        navGraph.setStartDestination(R.id.partner_invite)

        // No start arguments are passed, so the invite destination receives none.
        navController.setGraph(navGraph, null)
    }

    override fun showPartnerPreFills() {
        Logger2.tag(logTag(this))
        Logger2.log("show partner pre-fills")

        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_pairing)
        navGraph.setStartDestination(R.id.partner_pre_fills)

        navController.setGraph(navGraph, null)
    }

    override fun showPartnerInputCode(fromLocation: String) {
        Logger2.tag(logTag(this))
        Logger2.log("show partner input code")

        // The caller's location reaches the code entry destination as LOCATION_EXTRA.
        val args = Bundle().apply { putString("LOCATION_EXTRA", fromLocation) }

        val navOptions = NavigationDelegate.defaultNavOptions()
            .setLaunchSingleTop(true)
            .build()

        navController.navigate(R.id.partner_input_pairing_code, args, navOptions)
    }
}
