/*
 * Routes the workshop flow. Session details are opened through the inherited navController with a
 * Bundle of IDs and analytics. The premium screen is started as a separate activity. The series
 * picker rebuilds the workshop-details graph with a different start destination. Each route first
 * sets the logger tag to this class's name, then logs a debug line.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.garvovel.lasting.R
import logging.Logger2
import session.NavigationDelegate
import app.util.getClassNameOf
import java.io.Serializable

class WorkshopNavigator(activity: FragmentActivity) : NavigationDelegate(activity),
    SessionIntroRouter {
    /**
     * Returns an empty set, so no destination is registered as top-level here.
     */
    override fun getTopLevelIds(): Set<Int> = emptySet()
    override fun showSessionDetails(
        workshopId: Long,
        eventId: Long,
        categoryId: Long?,
        properties: Map<String, Any?>,
    ) {
        Logger2.tag(getClassNameOf(this))
        Logger2.debug("show workshop details [$workshopId]")

        val bundle = Bundle()
        bundle.putLong("WORKSHOP_ID_EXTRA", workshopId)
        bundle.putLong("WORKSHOP_EVENT_ID_EXTRA", eventId)
        // The category ID is only put when present, so the destination sees a missing key rather
        // than a sentinel value.
        if (categoryId != null) {
            bundle.putLong("WORKSHOP_CATEGORY_ID_EXTRA", categoryId)
        }
        // The cast throws if the map implementation is not Serializable.
        bundle.putSerializable("ANALYTICS_PROPERTIES_EXTRA", properties as Serializable?)

        navController.navigate(R.id.action_to_workshop_details, bundle, null)
    }

    override fun showBottomSheet(
        launcher: ActivityResultLauncher<Intent>?
    ) {
        Logger2.tag(getClassNameOf(this))
        Logger2.debug("show premium screen [graph]")

        val activity = this.activity
        // With a launcher, the result comes back through it and the custom animation rides in the
        // options.
        if (launcher != null) {
            val options = ActivityOptionsCompat
                .makeCustomAnimation(activity, R.anim.slide_in, R.anim.appear)
            val intent = Intent(activity, PremiumActivity::class.java)
                .also(WorkshopDetailLauncher)
            launcher.launch(intent, options)
        } else {
            val intent = Intent(activity, PremiumActivity::class.java).also(WorkshopDetailLauncher)
            intent.data = null
            // A negative request code means no result is delivered to onActivityResult.
            activity.startActivityForResult(intent, -1, null)
            // Applies the same slide-in and appear animations as the launcher path.
            activity.overridePendingTransition(R.anim.slide_in, R.anim.appear)
        }
    }

    override fun showSeriesPicker(categoryId: Long) {
        Logger2.tag(getClassNameOf(this))
        Logger2.debug("show workshop sections")

        val args = Bundle()
        args.putLong("WORKSHOP_CATEGORY_ID_EXTRA", categoryId)

        // The cast throws if the fragment under navHost is missing or not a NavHostFragment.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navGraph = host.navController.navInflater
            .inflate(R.navigation.nav_graph_workshop_details)
            .apply { setStartDestination(R.id.workshop_sections) }

        // Setting the graph takes the controller to workshop_sections, which receives args
        // carrying the category ID.
        navController.setGraph(navGraph, args)
    }
}
