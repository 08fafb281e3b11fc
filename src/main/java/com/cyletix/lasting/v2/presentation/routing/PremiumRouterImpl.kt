/*
 * Opens premium screens in the navHost, mostly by replacing the graph with the premium navigation
 * graph started at the requested screen, which also discards the existing back stack. Every path
 * carries the caller's location string under LOCATION_EXTRA. It travels as start-destination
 * arguments when the graph is replaced, as navigate arguments when a screen is pushed, and as an
 * intent extra for the pairing activity. showPremiumBought alone can either reset or push, and
 * showPairing leaves the navHost by launching a separate activity.
 */
package com.cyletix.lasting.v2.presentation.routing

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.presentation.core.BaseRouterImpl
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import timber.log.Timber

class PremiumRouterImpl(
    activity: FragmentActivity
) : BaseRouterImpl(activity, R.id.navHost), PremiumRouter, NavController.OnDestinationChangedListener {

    init {
        navController.addOnDestinationChangedListener(this)
    }

    override val blockScreensSet: Set<Int>
        get() = setOf(R.id.premium_bought)

    override fun showPremiumSingle(fromLocation: String) {
        Timber.tag(TAG()).i("show premium single screen")

        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_premium)
        val extras = Bundle()
            .apply {
                putString("LOCATION_EXTRA", fromLocation)
            }
        // Setting the start destination before setGraph makes the graph open on premium_single,
        // and the extras become that start screen's arguments.
        graph.setStartDestination(R.id.premium_single)

        navController.setGraph(graph, extras)
    }

    override fun showPremium30DayTrial(fromLocation: String) {
        Timber.tag(TAG()).i("show premium 30 day trial screen")

        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_premium)
        val extras = Bundle()
            .apply {
                putString("LOCATION_EXTRA", fromLocation)
            }
        // Same reset as showPremiumSingle, opening on the 30-day trial screen.
        graph.setStartDestination(R.id.premium_30_day_trial)

        navController.setGraph(graph, extras)
    }

    override fun showPremiumBought(startDestination: Boolean, fromLocation: String) {
        Timber.tag(TAG()).i("show premium bought screen")

        val extras = Bundle()
            .apply {
                putString("LOCATION_EXTRA", fromLocation)
            }
        // With startDestination true, the bought screen becomes the root of a fresh premium graph,
        // so back has nothing in this graph to return to. With false, it is pushed single-top over
        // the current screen, which stays beneath it.
        if (startDestination) {
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            val inflater = host.navController.navInflater
            val graph = inflater.inflate(R.navigation.nav_graph_premium)
            graph.setStartDestination(R.id.premium_bought)

            navController.setGraph(graph, extras)
        } else {
            val optionsBuilder = getSlideSideOptions().setLaunchSingleTop(true)
            navController.navigate(R.id.premium_bought, extras, optionsBuilder.build())
        }
    }

    override fun showPremiumBlocker(fromLocation: String) {
        Timber.tag(TAG()).i("show premium blocker screen")

        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_premium)
        val extras = Bundle()
            .apply {
                putString("LOCATION_EXTRA", fromLocation)
            }
        // Opening premium_blocker through a reset means the blocker starts a new stack rather than
        // sitting above the previous screen.
        graph.setStartDestination(R.id.premium_blocker)

        navController.setGraph(graph, extras)
    }

    override fun showPairing(fromLocation: String) {
        Timber.tag(TAG()).i("show pairing screen")

        val intent = Intent(activity, PartnerPairingActivity::class.java)
            .also{ intent ->
                intent.putExtra("LOCATION_EXTRA", fromLocation)
                intent.data = null
            }

        // Plain startActivity with no finish, so the current activity stays below the pairing
        // activity and back returns to it.
        activity.startActivity(intent, null)
    }
}
