/*
 * Routes between pairing screens in the navHost, either by restarting the pairing graph at a
 * chosen screen or by pushing onto the current stack with sideways or downward slides. Every
 * pushed screen uses single-top. Arguments travel as Bundle extras under the string keys written
 * here.
 */
package com.cyletix.lasting.v2.presentation.routing

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.presentation.core.BaseRouterImpl
import timber.log.Timber

class PairingRouterImpl(
    activity: FragmentActivity
) : BaseRouterImpl(activity, R.id.navHost), PairingRouter, NavController.OnDestinationChangedListener {

    init {
        navController.addOnDestinationChangedListener(this)
    }

    override val blockScreensSet: Set<Int>
        get() = setOf(R.id.partner_paired)

    override fun showPartnerPaired(startDestination: Boolean, fromPopup: Boolean) {
        Timber.tag(TAG()).i("show partner paired screen")

        val extras = Bundle()
            .apply {
                putBoolean("FROM_POPUP_EXTRA", fromPopup)
            }

        // When true, the pairing graph is inflated with partner_paired as its start and set with
        // the extras as that screen's arguments, clearing the prior back stack. When false,
        // partner_paired is pushed on the existing graph with the same extras.
        if (startDestination) {
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            val inflater = host.navController.navInflater
            val graph = inflater.inflate(R.navigation.nav_graph_pairing)
            graph.setStartDestination(R.id.partner_paired)

            navController.setGraph(graph, extras)
        } else {
            val optionsBuilder = getSlideSideOptions().setLaunchSingleTop(true)
            navController.navigate(R.id.partner_paired, extras, optionsBuilder.build())
        }
    }

    override fun showPartnerInputCode(fromLocation: String) {
        val extras = Bundle()
            .apply {
                putString("LOCATION_EXTRA", fromLocation)
            }

        val optionsBuilder = getSlideSideOptions().setLaunchSingleTop(true)
        navController.navigate(R.id.partner_input_pairing_code, extras, optionsBuilder.build())
    }

    override fun showComparisonGuidePreview() {
        // The only transition in this router that slides down rather than sideways.
        val optionsBuilder = getSlideDownOptions().setLaunchSingleTop(true)
        navController.navigate(R.id.comparison_guide_preview, null, optionsBuilder.build())
    }

    override fun showPartnerPreFills() {
        val optionsBuilder = getSlideSideOptions().setLaunchSingleTop(true)
        navController.navigate(R.id.partner_pre_fills, null, optionsBuilder.build())
    }
}
