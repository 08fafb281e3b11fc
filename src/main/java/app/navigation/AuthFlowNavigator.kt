/*
 * Routes the authentication flow. Screens inside the flow (organisation code, magic link, login,
 * create account, landing, magic link success) are graph destinations reached through
 * navController with single-top options. Leaving the flow for home, onboarding or web onboarding
 * starts a new activity and finishes the current one. The init block binds the nav controller to
 * the activity lifecycle and registers this object as a destination listener, so destination
 * changes reach it from construction on.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptions
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingWebActivity
import com.garvovel.lasting.R
import app.ui.anim.NoopIntentConsumer
import app.util.logTag
import session.NavigationDelegate
import timber.log.Timber

class AuthFlowNavigator(activity: FragmentActivity) : NavigationDelegate(activity), AuthFlowRouter {
    init {
        navController.setLifecycleOwner(activity)
        navController.addOnDestinationChangedListener(this)
    }

    /**
     * Only the magic link success screen counts as a top-level destination.
     */
    override fun getTopLevelIds(): Set<Int> = setOf(R.id.magic_link_success)

    override fun navigateToOrganisationCode() {
        Timber.tag(logTag())
        Timber.e("show organisation code screen")

        // Single top stops a repeated call from stacking a second organisation code screen on top
        // of an existing one.
        val options =
            NavigationDelegate.defaultNavOptions()
                .setLaunchSingleTop(true)
                .build()
        navController.navigate(R.id.organisation_code, null, options)
    }

    override fun navigateToMagicLink() {
        Timber.tag(logTag())
        Timber.e("show magic link screen")

        val options =
            NavigationDelegate.defaultNavOptions()
                .setLaunchSingleTop(true)
                .build()
        navController.navigate(R.id.nav_graph_magic_link, null, options)
    }

    override fun navigateToHome() {
        Timber.tag(logTag())
        Timber.e("show home screen [graph]")
        val intent =
            Intent(activity, MainActivity::class.java).apply {
                // This method adds no task flags of its own, unlike
                // HomeLoginNavigator.navigateToHome; the intent is passed to NoopIntentConsumer
                // before its data is cleared.
                NoopIntentConsumer.invoke(this)
                data = null
            }
        activity.startActivityForResult(intent, -1, null)
        // Finishing removes the authentication screen, so pressing back from home does not return
        // to it.
        activity.finish()
    }

    override fun navigateToLogin() {
        Timber.tag(logTag())
        Timber.e("show login screen")

        // Popping up to login, not inclusive, clears every entry above an existing login entry,
        // and single top then reuses that entry instead of adding a copy.
        val options =
            NavigationDelegate.defaultNavOptions()
                .setPopUpTo(R.id.login, false, false)
                .setLaunchSingleTop(true)
                .build()
        navController.navigate(R.id.login, null, options)
    }

    override fun navigateToOnboardingWeb() {
        Timber.tag(logTag())
        Timber.e("show onboarding web welcome screen [graph]")

        val intent =
            Intent(activity, OnboardingWebActivity::class.java).also {
                NoopIntentConsumer.invoke(it)
                it.data = null
            }
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
    }

    override fun navigateToMagicLinkSuccess(email: String?) {
        Timber.tag(logTag())
        Timber.e("show magic link success screen")

        // Built from a fresh builder rather than the default options, with its own enter, exit,
        // pop-enter and pop-exit animations.
        val options =
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setEnterAnim(R.anim.enter_from_right)
                .setExitAnim(R.anim.exit_to_left)
                .setPopEnterAnim(R.anim.appear)
                .setPopExitAnim(R.anim.slide_out)
                .build()
        // A null email is stored under EMAIL_EXTRA as given.
        val bundle = Bundle().apply { putString("EMAIL_EXTRA", email) }
        navController.navigate(R.id.magic_link_success, bundle, options)
    }

    override fun navigateToOnboarding() {
        Timber.tag(logTag())
        Timber.e("show onboarding intro screen [graph]")

        val intent =
            Intent(activity, OnboardingActivity::class.java).also {
                NoopIntentConsumer.invoke(it)
                it.data = null
            }
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
    }

    override fun navigateToCreateAccount(subscriptionCode: String?) {
        Timber.tag(logTag())
        Timber.e("show create account screen")

        val options =
            NavigationDelegate.defaultNavOptions()
                .setPopUpTo(R.id.create_account, false, false)
                .setLaunchSingleTop(true)
                .build()
        val bundle =
            Bundle().apply {
                // A null, empty or blank code leaves the key out entirely; for example "  " is
                // dropped, so the screen sees no SUBSCRIPTION_CODE_EXTRA.
                if (!subscriptionCode.isNullOrBlank()) putString("SUBSCRIPTION_CODE_EXTRA", subscriptionCode)
            }
        navController.navigate(R.id.create_account, bundle, options)
    }

    override fun navigateToLandingPage() {
        Timber.tag(logTag())
        Timber.e("show landing page screen (resetting flow)")

        // Popping to an existing landing entry discards the rest of the flow above it, so the flow
        // restarts from landing.
        val options =
            NavigationDelegate.defaultNavOptions()
                .setPopUpTo(R.id.landing, false, false)
                .setLaunchSingleTop(true)
                .build()
        navController.navigate(R.id.landing, null, options)
    }
}
