/*
 * Drives the onboarding flow inside the activity's navHost. The two welcome methods swap in a
 * freshly inflated onboarding graph with a chosen start destination, which also clears whatever
 * back stack was there. The other screen methods push destinations onto the current graph with a
 * sideways slide. The home and session methods leave the flow by starting another activity and
 * finishing this one. The router registers itself for destination changes as soon as it is built,
 * and declares three screens in blockScreensSet.
 */
package com.cyletix.lasting.v2.presentation.routing

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.experiments.LiveExperiments
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.presentation.core.BaseRouterImpl
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class OnboardingRouterImpl(
    activity: FragmentActivity
) : BaseRouterImpl(activity, R.id.navHost), OnboardingRouter {

    init {

        // Registered in init so that every destination change after construction, including those
        // caused by replacing the graph, reaches this router.
        navController.addOnDestinationChangedListener(this)
    }

    /**
     * The getter builds a new set on each read, and only these three destination ids are ever
     * returned.
     */
    override val blockScreensSet: Set<Int>
        get() = setOf(
            R.id.onboarding_welcome,
            R.id.onboarding_premium_bought,
            R.id.partner_paired
        )

    override fun showOrganisationWelcome() {
        Timber.tag(TAG()).i("show organisation welcome screen")

        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_onboarding)
        // The start destination is set before the graph is assigned, because assigning a graph
        // navigates straight to whatever start destination it holds at that moment.
        graph.setStartDestination(R.id.organisation_welcome)

        // Replacing the graph drops the previous back stack, so back from this screen does not
        // return to screens of the old graph.
        navController.graph = graph
    }

    override fun showOnboardingWelcome() {
        Timber.tag(TAG()).i("show onboarding welcome screen")

        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_onboarding)
        // Same reset as showOrganisationWelcome, differing only in the start destination.
        graph.setStartDestination(R.id.onboarding_welcome)

        navController.graph = graph
    }

    override fun showOnboardingIntro() {
        Timber.tag(TAG()).i("show onboarding intro screen")

        // Single-top means that a repeated call while the intro is already on top does not stack a
        // second copy.
        val optionsBuilder = getSlideSideOptions().setLaunchSingleTop(true)
        navController.navigate(R.id.onboarding_intro, null, optionsBuilder.build())
    }

    override fun showOnboardingPairing() {
        Timber.tag(TAG()).i("show onboarding pairing screen")

        val optionsBuilder = getSlideSideOptions().setLaunchSingleTop(true)
        navController.navigate(R.id.onboarding_pairing, null, optionsBuilder.build())
    }

    override fun showPremium30Day() {
        Timber.tag(TAG()).i("show onboarding premium 30 day screen")

        val optionsBuilder = getSlideSideOptions().setLaunchSingleTop(true)
        navController.navigate(R.id.onboarding_premium_30_day, null, optionsBuilder.build())
    }

    override fun showPremium() {
        val optionsBuilder = getSlideSideOptions().setLaunchSingleTop(true)

        // The experiment flag picks the screen: true leads to onboarding_single_premium and false
        // to onboarding_premium, both with the same slide and single-top options.
        if (LiveExperiments.showSinglePremiumPricing) {
            Timber.tag(TAG()).i("show onboarding single premium screen")
            navController.navigate(R.id.onboarding_single_premium, null, optionsBuilder.build())
        } else {
            Timber.tag(TAG()).i("show onboarding premium screen")
            navController.navigate(R.id.onboarding_premium, null, optionsBuilder.build())
        }
    }

    override fun showPremiumBought() {
        Timber.tag(TAG()).i("show onboarding premium bought screen")

        val optionsBuilder = getSlideSideOptions().setLaunchSingleTop(true)
        navController.navigate(R.id.onboarding_premium_bought, null, optionsBuilder.build())
    }

    override fun showPartnerInvite() {
        Timber.tag(TAG()).i("show partner invite screen")

        // Unlike the other pushes here, single-top is not set, so two calls in a row place two
        // invite entries on the stack.
        navController.navigate(R.id.partner_invite, null, getSlideSideOptions().build())
    }

    override fun showPartnerPaired() {
        Timber.tag(TAG()).i("show partner paired screen")

        val optionsBuilder = getSlideSideOptions().setLaunchSingleTop(true)
        navController.navigate(R.id.partner_paired, null, optionsBuilder.build())
    }

    override fun showSessionIntro() {
        Timber.tag(TAG()).i("show onboarding session intro screen")

        val optionsBuilder = getSlideSideOptions().setLaunchSingleTop(true)
        navController.navigate(R.id.session_intro, null, optionsBuilder.build())
    }

    override fun showHome() {
        Timber.tag(TAG()).i("show home nav flow")

        val intent = Intent(activity, MainActivity::class.java)
        intent.data = null

        // A negative request code such as -1 means no result is delivered back, and finishing
        // right after removes this activity so back does not return to it.
        activity.startActivityForResult(intent, -1, null)
        activity.finish()

        // Called after finish so the appear/slide_out pair replaces the default transition for
        // this activity switch.
        activity.overridePendingTransition(R.anim.appear, R.anim.slide_out)
    }

    override fun showSession(sessionId: Int) {
        Timber.tag(TAG()).i("show session nav flow ")

        val session = DataController.shared().getSession(sessionId)

        // Posted sticky before the activity starts, so a subscriber that registers afterwards
        // still receives the latest session object.
        EventBus.getDefault().postSticky(session)

        val intent = Intent(activity, SessionActivity::class.java)
            .also{ intent ->
                intent.action = "set_page"
                // These extras mark the session screen as opened from onboarding and not for
                // editing, with set_page 2 and the location tagged as Onboarding.
                intent.putExtra("onboarding", true)
                intent.putExtra("editing", false)
                intent.putExtra("set_page", 2)
                intent.putExtra("LOCATION_EXTRA", "Onboarding")

                intent.data = null
            }

        activity.startActivityForResult(intent, -1, null)
        activity.finish()

        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }
}
