package com.cyletix.lasting.v2.presentation.routing

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.presentation.core.BaseRouterImpl
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity
import timber.log.Timber

/**
 * Routes the login-flow screens inside the R.id.navHost graph and hands off to the onboarding or
 * main activities, finishing this activity when it does.
 */
class LoginRouterImpl(
    activity: FragmentActivity,
) : BaseRouterImpl(activity, R.id.navHost), LoginRouter {

    init {
        // Registers this router for destination changes on its own nav controller once, when the
        // router is created.
        navController.addOnDestinationChangedListener(this)
    }

    /**
     * No login-flow destination is blocked.
     */
    override val blockScreensSet: Set<Int> get() = emptySet()

    override fun showLogin() {
        Timber.tag(TAG()).i("show login screen")
        val navOptions = getSlideSideOptions()
            .setLaunchSingleTop(true) //don't re-launch login screen if it currently is at the top of stack
            .build()
        navController.navigate(R.id.login, null, navOptions)
    }

    override fun showCreateAccount(subscriptionCode: String?) {
        Timber.tag(TAG()).i("show create account screen")
        val navOptions = getSlideSideOptions()
            .setLaunchSingleTop(true) //don't re-launch create account screen if it currently is at the top of stack
            .build()
        val bundle = Bundle()
        // Only a non-blank code is stored. For null or blank, the bundle stays empty, so the
        // screen sees no SUBSCRIPTION_CODE_EXTRA at all.
        if (!subscriptionCode.isNullOrBlank()) bundle.putString("SUBSCRIPTION_CODE_EXTRA", subscriptionCode)
        navController.navigate(R.id.create_account, bundle, navOptions)
    }

    override fun showOrganisationCode() {
        Timber.tag(TAG()).i("show organisation code screen")
        val navOptions = getSlideSideOptions()
            .setLaunchSingleTop(true) //don't re-launch organisation code if it currently is at the top of stack
            .build()
        navController.navigate(R.id.organisation_code, null, navOptions)
    }

    override fun showForgotPassword() {
        Timber.tag(TAG()).i("show forgot password screen")
        val navOptions = getSlideSideOptions()
            .setLaunchSingleTop(true) //don't re-launch forgot password screen if it currently is at the top of stack
            .build()
        navController.navigate(R.id.forgot_password, null, navOptions)
    }

    override fun showOnboardingOrganisationWelcome() {
        Timber.tag(TAG()).i("show welcome (NWM) screen")
        val intent = Intent(activity, OnboardingActivity::class.java).apply {
            putExtra("ROUTE_WELCOME", true)
        }
        intent.data = null
        // request code -1: no result is expected
        activity.startActivityForResult(intent, -1, null)
        // Finishing removes the login activity from the back stack, so pressing back in onboarding
        // does not return to login.
        activity.finish()
    }

    override fun showOnboardingWelcome() {
        Timber.tag(TAG()).i("show onboarding intro screen [graph]")
        val intent = Intent(activity, OnboardingActivity::class.java)
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
    }

    override fun showHome() {
        Timber.tag(TAG()).i("show home screen [graph]")
        val intent = Intent(activity, MainActivity::class.java)
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
        // As with the onboarding hand-offs, the login activity is finished once home is started.
        activity.finish()
    }

}
