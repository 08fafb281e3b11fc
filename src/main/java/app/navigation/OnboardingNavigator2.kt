/*
 * Drives the onboarding navigation graph. Most routes navigate with the default options plus
 * single-top, so repeating a move to the screen already on top does not stack a copy. It extends
 * OnboardingNavigator and implements OnboardingRouter2 and AutoPlayNavigator. The init block binds
 * the nav controller to the activity's lifecycle and listens for destination changes. Leaving
 * onboarding goes through activities: login replaces this activity, and closeApp finishes the
 * whole task affinity.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.logging.Logger
import app.util.tag
import com.garvovel.lasting.R
import com.cyletix.lasting.v2.scenes.login.LoginActivity

class OnboardingNavigator2(activity: FragmentActivity) : OnboardingNavigator(activity),
    OnboardingRouter2, AutoPlayNavigator {
    //region NavigationDelegate
    override fun getTopLevelIds(): Set<Int> =
        setOf(
            R.id.onboarding_premium_bought,
            R.id.partner_paired,
            R.id.session_intro
        )
    //endregion

    init {
        navController.setLifecycleOwner(activity)
        navController.addOnDestinationChangedListener(this)
    }

    //region OnboardingRouter2
    override fun showOnboardingPremium30Day() {
        Logger.tag(tag())
        Logger.debug("show onboarding premium 30 day screen")

        // defaultNavOptions hands back a builder, so single-top is layered on its defaults before
        // build.
        val navOptionsBuilder = defaultNavOptions()
        navOptionsBuilder.setLaunchSingleTop(true)
        val navOptions = navOptionsBuilder.build()
        navController.navigate(R.id.onboarding_premium_30_day, null, navOptions)
    }

    override fun showAutoPlay() {
        Logger.tag(tag())
        Logger.debug("show partner paired screen")

        val navOptionsBuilder = defaultNavOptions()
        navOptionsBuilder.setLaunchSingleTop(true)
        val navOptions = navOptionsBuilder.build()
        // Goes to the partner-paired destination, single-top.
        navController.navigate(R.id.partner_paired, null, navOptions)
    }

    override fun showPartnerInvite(useNavHost: Boolean) {
        Logger.tag(tag())
        Logger.debug("show partner invite screen")

        // With useNavHost, the onboarding graph is inflated fresh with partner_invite as its start
        // and set on the controller. Setting a graph replaces the back stack, so partner_invite
        // becomes the only screen. Without it, partner_invite is pushed onto the current stack.
        if (useNavHost) {
            val navHostFragment = activity.supportFragmentManager
                .findFragmentById(R.id.navHost) as NavHostFragment
            val navInflater = navHostFragment.navController.navInflater
            val navGraph = navInflater.inflate(R.navigation.nav_graph_onboarding)
            navGraph.setStartDestination(R.id.partner_invite)
            navController.setGraph(navGraph, null)
        } else {
            val navOptionsBuilder = defaultNavOptions()
            navOptionsBuilder.setLaunchSingleTop(true)
            val navOptions = navOptionsBuilder.build()
            navController.navigate(R.id.partner_invite, null, navOptions)
        }
    }

    override fun showManualLogin() {
        Logger.tag(tag())
        Logger.debug("show login screen")

        val intent = Intent(activity, LoginActivity::class.java)
        intent.data = null
        // A plain start followed by finish, with no transition override, so login replaces
        // onboarding.
        activity.startActivity(intent)
        activity.finish()
    }

    override fun closeApp() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        activity.finishAffinity()
    }

    override fun closeSurvey() {
        refresh()
    }
    //endregion

    override fun showNextSession() {
        Logger.tag(tag())
        Logger.debug("show onboarding pairing screen")

        val navOptionsBuilder = defaultNavOptions()
        navOptionsBuilder.setLaunchSingleTop(true)
        val navOptions = navOptionsBuilder.build()
        // Goes to the pairing destination, single-top like the other graph moves.
        navController.navigate(R.id.onboarding_pairing, null, navOptions)
    }
}
