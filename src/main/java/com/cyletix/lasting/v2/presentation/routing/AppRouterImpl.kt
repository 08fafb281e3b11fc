/*
 * Carries out the AppRouter actions for an activity that hosts the navHost navigation graph, and
 * logs each destination change. Construction wires the header toolbar to the nav controller, so
 * the activity's layout must already contain R.id.header. Landing and home are reached by starting
 * LoginActivity or MainActivity and finishing the current activity. My data and notification
 * settings are pushed onto the graph with slide options and a single-top launch. The other actions
 * log and build transition options or argument bundles, and the session and journey actions show a
 * toast.
 */
package com.cyletix.lasting.v2.presentation.routing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.cyletix.lasting.R
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.presentation.core.BaseRouterImpl
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import timber.log.Timber

class AppRouterImpl(activity: FragmentActivity) : BaseRouterImpl(activity, R.id.navHost), AppRouter,
    NavController.OnDestinationChangedListener {

    /**
     * These destinations are top level for the AppBarConfiguration below, so the toolbar shows no
     * up arrow on them.
     */
    private val rootScreens = setOf(
        R.id.landing,
        R.id.home,
        R.id.activity,
        R.id.profile,
    )

    /**
     * The getter builds a new set on every read instead of storing one.
     */
    override val blockScreensSet: Set<Int> get() = setOf(
        R.id.onboarding_welcome,
        R.id.onboarding_intro,
        R.id.partner_invite,
    )

    init {
        val appBarConfiguration = AppBarConfiguration.Builder(rootScreens)
            .build()
        val toolbar = activity.findViewById<Toolbar>(R.id.header)
        // The !! throws NullPointerException during construction if the activity's layout has no
        // R.id.header toolbar.
        toolbar!!.setNavigationOnClickListener {
            val currentDestinationId = navController.currentDestination?.id
            when (currentDestinationId) {
                // On top-level screens, let registered back callbacks handle the up action first
                R.id.home, R.id.library, R.id.activity, R.id.profile -> {
                    // An enabled back callback gets the tap first. If none is enabled,
                    // onBackPressed would fall through to the activity's own back handling, so
                    // navigateUp is called directly to keep the action inside the graph.
                    if (activity.onBackPressedDispatcher.hasEnabledCallbacks())
                        activity.onBackPressedDispatcher.onBackPressed()
                    else navController.navigateUp()
                }
                else -> navController.navigateUp()
            }
        }

        // Toolbar setup and listener registration run on the UI thread, immediately if already on
        // it. Adding the listener reports the current destination at once, if there is one.
        activity.runOnUiThread {
            NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
            navController.addOnDestinationChangedListener(this)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The nav host's child fragment manager holds the graph's fragment back stack. The logged
        // count is therefore the stack depth, or null when no fragment with id navHost is found.
        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHost)
        val stackSize = navHostFragment?.childFragmentManager?.backStackEntryCount
        // The cast assumes every destination is a fragment destination; a destination from another
        // navigator type throws ClassCastException here.
        Timber.tag(TAG()).i("Navigating -> ${(destination as FragmentNavigator.Destination).className} [$stackSize]")
    }

    override fun showLanding(
        shouldFadeIn: Boolean,
        accountDeleted: Boolean,
        message: String?
    ) {
        Timber
            .tag(TAG())
            .i("show landing screen")

        val navOptions = if (shouldFadeIn) getFadeInOptions() else getSlideSideOptions()

        // With single-top, navigating to the destination that is already on top does not push a
        // second copy.
        val options = navOptions.setLaunchSingleTop(true).build()

        val bundle = Bundle()
        bundle.putBoolean("ACCOUNT_DELETED_EXTRA", accountDeleted)
        // The message is added only when it has visible text, so a null, empty or blank string
        // leaves SHOW_MESSAGE absent; the intent below applies the same rule.
        if (!message.isNullOrBlank()) {
            bundle.putString("SHOW_MESSAGE", message)
        }

        val intent = Intent(activity, LoginActivity::class.java).apply {
            putExtra("ACCOUNT_DELETED_EXTRA", accountDeleted)
            if (!message.isNullOrBlank()) {
                putExtra("SHOW_MESSAGE", message)
            }
        }

        // The new activity receives no data URI.
        intent.data = null

        // A negative request code means no result is returned to this activity, so this behaves
        // like startActivity. Finishing afterwards removes the current activity, so pressing back
        // in LoginActivity does not return here.
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
    }

    override fun showHome(shouldFadeIn: Boolean) {
        Timber
            .tag(TAG())
            .i("show home screen [graph]")

        // This follows the same start-then-finish pattern as showLanding, but sends no extras.
        val intent = Intent(activity, MainActivity::class.java)
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
    }

    override fun showSessionIntro(sessionId: Long, fromOnboarding: Boolean) {
        Timber
            .tag(TAG())
            .i("show session intro screen")
        val options = getSlideSideOptions().setLaunchSingleTop(true).build()
        val bundle = Bundle()
        bundle.putLong("SESSION_ID_EXTRA", sessionId)
        bundle.putBoolean("FROM_ONBOARDING_EXTRA", fromOnboarding)
    }

    override fun showSession(
        sessionId: Long?,
        action: String?,
        pagePosition: Int?,
        isEditing: Boolean,
        fromLocation: String,
        fromOnboarding: Boolean,
        fromSeriesScreen: Boolean,
        shouldFadeIn: Boolean,
        data: Uri?
    ) {
        Timber
            .tag(TAG())
            .i("show session screen")

        val navOptions = if (shouldFadeIn) getFadeInOptions() else getSlideSideOptions()

        val options = navOptions.setLaunchSingleTop(true).build()

        // The toast uses the application context from MainApplication, not the activity, and shows
        // fixed text for LENGTH_LONG.
        Toast
            .makeText(MainApplication.getContext(), "show session screen", Toast.LENGTH_LONG)
            .show()
    }

    override fun showSeriesDetail(
        shouldFadeIn: Boolean,
        seriesId: Long?,
        data: Uri?,
        fromRecommendation: Boolean
    ) {
        Timber
            .tag(TAG())
            .i("show series detail screen [graph]")

        val navOptions = getSlideSideOptions()

        val options = navOptions.setLaunchSingleTop(true).build()

        val bundle = Bundle()
        // seriesId takes precedence. With seriesId 7 and a deep link, only 7 is stored, under
        // SESSION_ID_EXTRA. The link string is stored only when seriesId is null, and with neither
        // only the recommendation flag is set.
        if (seriesId != null) {
            bundle.putLong("SESSION_ID_EXTRA", seriesId)
        } else if (data != null) {
            bundle.putString("DEEPLINK_EXTRA", data.toString())
        }
        bundle.putBoolean("FROM_RECOMMENDATIONS_EXTRA", fromRecommendation)
    }

    override fun showMyAccount(message: String?) {
        Timber
            .tag(TAG())
            .i("show my account screen [graph]")

        val navOptions = getSlideSideOptions()

        val options = navOptions.setLaunchSingleTop(true).build()

        val bundle = Bundle()
        // As in showLanding, a null or blank message adds no SHOW_MESSAGE entry.
        if (!message.isNullOrBlank()) {
            bundle.putString("SHOW_MESSAGE", message)
        }
    }

    override fun showMyData() {
        Timber
            .tag(TAG())
            .i("show my data screen")

        val navOptions = getSlideSideOptions()

        val options = navOptions.setLaunchSingleTop(true).build()

        // my_data opens with no arguments, and single-top stops a repeat call from stacking a
        // duplicate on top of itself.
        navController.navigate(R.id.my_data, null, options)
    }

    override fun showNotificationSettings() {
        Timber
            .tag(TAG())
            .i("show notifications settings screen")

        val navOptions = getSlideSideOptions()

        val options = navOptions.setLaunchSingleTop(true).build()

        // This uses the same slide, single-top and no-argument pattern as showMyData.
        navController.navigate(R.id.notifications_settings, null, options)
    }

    override fun showJourney() {
        Timber
            .tag(TAG())
            .i("show Journey screen")

        Toast
            .makeText(MainApplication.getContext(), "show journey screen", Toast.LENGTH_LONG)
            .show()
    }
}
