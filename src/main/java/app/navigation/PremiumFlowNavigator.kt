/*
 * Shows the premium screens inside nav_graph_premium. Construction binds the controller to the
 * activity's lifecycle and registers this navigator as its destination listener. Blocker, discount
 * and trial calls replace the controller graph with a freshly inflated copy that starts at the
 * matching destination. Premium bought either does the same or pushes single-top, depending on
 * inFlow, and premium_bought is the one top-level destination reported.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.garvovel.lasting.R
import logging.Logger2
import session.NavigationDelegate
import app.logging.logTag
/**
 * Navigator for the screens of the premium flow.
 */
class PremiumFlowNavigator(activity: FragmentActivity) : NavigationDelegate(activity), PremiumTrialNavigator, PremiumNavigator {

    init {
        // Runs after the base constructor, so navController is already available. Passing this as
        // the listener compiles only because the base class implements the destination-changed
        // callback.
        navController.setLifecycleOwner(activity)
        navController.addOnDestinationChangedListener(this)
    }

    override fun getTopLevelIds(): Set<Int> =
        setOf(R.id.premium_bought)

    override fun showPremiumBlocker(fromLocation: String) {
        Logger2.tag(logTag(this))
        Logger2.log("show premium blocker screen")

        // Requires a NavHostFragment at R.id.navHost, since the cast throws otherwise. The
        // location is handed in as a start argument of the new graph.
        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_premium)

        val args = Bundle().apply { putString("LOCATION_EXTRA", fromLocation) }
        navGraph.setStartDestination(R.id.premium_blocker)

        navController.setGraph(navGraph, args)
    }

    override fun showPremiumDiscount() {
        Logger2.tag(logTag(this))
        Logger2.log("show premium discount screen")

        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_premium)
        navGraph.setStartDestination(R.id.premium_discount)

        // The discount destination gets no start arguments.
        navController.setGraph(navGraph, null)
    }

    override fun showPremiumBought(
        inFlow: Boolean,
        fromLocation: String,
        sessionId: Long?
    ) {
        Logger2.tag(logTag(this))
        Logger2.log("show premium bought screen")

        val extras = Bundle().apply {
            putString("LOCATION_EXTRA", fromLocation)

            // The do/while(false) lets break skip the id. For example, sessionId 42 adds
            // SESSION_ID_EXTRA = 42, while null or -1 leaves only LOCATION_EXTRA.
            do {
                // Assign the session id if valid
                if (sessionId == null || sessionId == -1L) {
                    break
                }

                putLong("SESSION_ID_EXTRA", sessionId)
            } while (false)
        }

        // When inFlow is true, the graph is reset to start at premium_bought with extras as start
        // arguments. When false, premium_bought is pushed single-top onto the current stack with
        // the same extras.
        if (inFlow) {
            val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_premium)
            navGraph.setStartDestination(R.id.premium_bought)
            navController.setGraph(navGraph, extras)
        } else {
            val navOptions = NavigationDelegate.defaultNavOptions()
                .setLaunchSingleTop(true)
                .build()
            navController.navigate(R.id.premium_bought, extras, navOptions)
        }
    }

    override fun showPremiumTrial(fromLocation: String) {
        Logger2.tag(logTag(this))
        Logger2.log("show premium 30 day trial screen")

        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_premium)

        val args = Bundle().apply { putString("LOCATION_EXTRA", fromLocation) }
        navGraph.setStartDestination(R.id.premium_30_day_trial)

        navController.setGraph(navGraph, args)
    }
}
