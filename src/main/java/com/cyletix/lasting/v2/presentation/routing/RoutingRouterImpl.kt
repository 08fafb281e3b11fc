/*
 * Shows routing-flow screens by inflating nav_graph_routing anew, setting its start destination
 * and installing it on the inherited navController with ids and flags in a Bundle, which replaces
 * whatever graph was shown. showPremium launches PremiumActivity instead. Each graph-based method
 * casts the fragment at R.id.navHost to NavHostFragment and throws if it is anything else.
 */
package com.cyletix.lasting.v2.presentation.routing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.presentation.core.BaseRouterImpl
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import timber.log.Timber

class RoutingRouterImpl(
    activity: FragmentActivity
) : BaseRouterImpl(
    activity, R.id.navHost), RoutingRouter {

    /**
     * Registration relies on the listener callback inherited from BaseRouterImpl, since this class
     * declares none of its own.
     */
    init {
        navController.addOnDestinationChangedListener(this)
    }

    /**
     * Built anew on each read and always empty, so no destination id is listed for this router.
     */
    override val blockScreensSet: Set<Int>
        get() = setOf()

    override fun showSeriesDetail(shouldFadeIn: Boolean, seriesId: Long?, data: Uri?,fromRecommendation: Boolean) {
        Timber.tag(TAG()).i("show series detail screen")

        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_routing)

        val bundle = Bundle()
        // The Elvis branch runs only when seriesId is null, because let returns a non-null Unit
        // after putLong. For example, seriesId 5 with a Uri stores only SESSION_ID_EXTRA 5; a null
        // seriesId with a Uri stores DEEPLINK_EXTRA as the Uri string; both null store neither.
        seriesId?.let { bundle.putLong("SESSION_ID_EXTRA", it) } ?: data?.let {
            bundle.putString("DEEPLINK_EXTRA", data.toString())
        }
        bundle.putBoolean("FROM_RECOMMENDATIONS_EXTRA",fromRecommendation)

        graph.setStartDestination(R.id.series_detail)
        // Replacing the graph restarts the back stack at series_detail, and bundle becomes that
        // start destination's arguments.
        navController.setGraph(graph, bundle)
    }

    override fun showMomentDetail(momentId: Long) {
        Timber.tag(TAG()).i("show moment detail screen")

        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_routing)

        val bundle = Bundle()
        bundle.putLong("MOMENT_ID_EXTRA", momentId)

        // Same replace-graph pattern as showSeriesDetail, with the moment id as the only argument.
        graph.setStartDestination(R.id.moment_detail)
        navController.setGraph(graph, bundle)
    }

    override fun showJourney(startDestination: Boolean) {
        Timber.tag(TAG()).i("show Journey screen")
        Toast.makeText(MainApplication.getContext(), "show journey screen", Toast.LENGTH_LONG).show()
    }

    override fun showProfileNames() {
        Timber.tag(TAG()).i("show profile names screen")

        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_routing)

        graph.setStartDestination(R.id.profile_names)
        // Assigning the graph directly passes no arguments to profile_names.
        navController.graph = graph
    }

    override fun showKeyConceptDetail(keyConceptId: Long, fromLocation : String) {
        Timber.tag(TAG()).i("show key concept details screen")

        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_routing)

        val bundle = Bundle()
        bundle.putLong("KEY_CONCEPT_ID_EXTRA", keyConceptId)
        // fromLocation goes in unchanged beside the id; both reach key_concept_detail as its start
        // arguments.
        bundle.putString("LOCATION_EXTRA", fromLocation)

        graph.setStartDestination(R.id.key_concept_detail)
        navController.setGraph(graph, bundle)
    }

    override fun showPremium(fromLocation: String) {
        Timber.tag(TAG()).i("show premium screen")
        // Opens a separate activity and leaves the current graph and back stack untouched.
        val intent = Intent(activity, PremiumActivity::class.java)
            .apply {
                putExtra("LOCATION_EXTRA", fromLocation)
                data = null
            }
        // request code -1: no result is expected
        activity.startActivityForResult(intent, -1, null)
    }

    override fun showSession(sessionId: Long?,
                             action: String?,
                             pagePosition: Int?,
                             isEditing: Boolean,
                             fromLocation : String,
                             fromOnboarding: Boolean,
                             fromSeriesScreen: Boolean,
                             shouldFadeIn: Boolean,
                             data: Uri?) {
        Timber.tag(TAG()).i("show session screen")
        Toast.makeText(MainApplication.getContext(), "show session screen", Toast.LENGTH_LONG).show()
    }

}
