package session

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.d0
import androidx.navigation.e0_2
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.u_2
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.garvovel.lasting.R
import compat.ActivityViewCompat
import extensions.DimensionUtils
import format.TextFormatter
import fragmentnav.FragmentNavigation
import logging.Logger2
import ui.BaseActivity

/**
 * Drives the nav host inside activity and logs every destination change it is notified about.
 */
abstract class NavigationDelegate(
    val activity: FragmentActivity
) : NavigationActions,
    NavController.OnDestinationChangedListener {

    @IdRes
    val navHostId: Int = R.id.navHost

    /**
     * Filled in by an overridable call while the base class is constructed, so overrides run
     * before subclass properties exist and must not read them.
     */
    val topLevelIds: Set<Int> = getTopLevelIds()

    companion object {
        /**
         * Nav options builder carrying the app's slide transition animations
         */
        @JvmStatic
        fun defaultNavOptions(): NavOptions.Builder {
            // Returns a new builder on each call with four animation resources set, so callers can
            // add options without affecting one another.
            return NavOptions.Builder().apply {
                g = R.anim.enter_from_right
                h = R.anim.exit_to_left
                i = R.anim.enter_from_left
                j = R.anim.exit_to_right
            }
        }
    }

    final override fun logout(autoLogout: Boolean) {
        Logger2.tag(AppUtils.nameOf(this))
        Logger2.log("logout: $autoLogout")
        val intent = Intent(activity, LoginActivity::class.java)
        LogoutLandingIntent(autoLogout)(intent)
        intent.data = null
        // A negative request code means no result is delivered, so this behaves like a plain
        // startActivity.
        activity.startActivityForResult(intent, -1, null)
        // Together with the task-clearing flags, this leaves no logged-in screen behind the login
        // screen.
        activity.finish()
    }

    @get:CallSuper
    override val isTopLevelDestination: Boolean
        get() {
            // With no current destination the id is null, which is never in the set, so this is
            // false.
            return topLevelIds.contains(getNavController().currentDestination?.id)
        }

    final override fun close() {
        activity.finish()
        // Called after finish so the transition applies to this activity leaving.
        activity.overridePendingTransition(R.anim.appear, R.anim.slide_out)
    }

    override val isAtStartDestination: Boolean
        get() {
            val navHostFragment =
                activity.supportFragmentManager.findFragmentById(R.id.navHost)
            val backStackEntryCount = navHostFragment
                ?.Z0()?.backStackEntryCount
            // If the nav host fragment is not found the count is null, which yields false, not
            // true.
            return backStackEntryCount == 0
        }

    override fun navigateUp(): Boolean {
        Logger2.tag(AppUtils.nameOf(this))
        Logger2.log("navigate up")
        val navController = getNavController()
        return if (navController.h() == 1) {
            val activity = navController.b
            val activityIntent = activity?.intent
            // The ids extra is present only when this activity was started through a deep link.
            val hasDeepLink = activityIntent?.extras?.getIntArray("android-support-nav:controller:deepLinkIds") != null
            if (!hasDeepLink) {
                // Walk up the parents until one does not start at the current id, then relaunch there
                val backstackEntry = navController.currentDestination!!
                var destination = backstackEntry.id
                var graph = backstackEntry.parent
                while (graph != null) {

                    if (graph.C != destination) {
                        val args = Bundle()
                        // The original intent and the arguments its data matches in the graph are
                        // forwarded, so the relaunched graph still sees them.
                        if (activity != null && activity.intent != null && activity.intent.data != null) {
                            args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.intent)
                            val navGraph = navController.c_6!!
                            val intent = activity!!.intent
                            val deepLinkMatch: NavDestination.DeepLinkMatch? =
                                navGraph.matchDeepLink(NavDeepLinkRequest(intent))
                            if (deepLinkMatch != null) {
                                args.putAll(
                                    deepLinkMatch.r.k(deepLinkMatch.s)
                                )
                            }
                        }
                        val builder = NavDeepLinkBuilder(navController)
                        val destinations = builder.d
                        // Cleared so that only the parent graph is relaunched.
                        destinations.clear()
                        destinations.add(NavDeepLinkBuilder.a_2(graph.id, null))
                        if (builder.c != null) {
                            builder.c()
                        }
                        builder.b.putExtra("android-support-nav:controller:deepLinkExtras", args)
                        builder.a().f()
                        // The current activity is finished so back does not return to it from the
                        // new task.
                        activity?.finish()
                        return true
                    }
                    destination = graph.id
                    graph = graph.parent
                }
                // No parent starts anywhere other than the current id, so the caller falls back to
                // its own handling.
                false
            } else {
                if (!navController.f_4) {
                    return false
                }
                val currentIntent = activity!!.intent
                val currentExtras = currentIntent.extras!!
                val deepLinkIds = currentExtras.getIntArray(
                    "android-support-nav:controller:deepLinkIds"
                )!!
                // Copied into a mutable list because the last id is removed below.
                val destinationIds = ArrayList<Int>(deepLinkIds.size)
                for (id in deepLinkIds) {
                    destinationIds.add(id)
                }
                val arguments = currentExtras
                    .getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                // The last id is the leaf destination; the rest form the stack to relaunch
                var leafDestinationId = destinationIds.removeLast()
                // The same last entry is dropped so each remaining argument bundle stays at the
                // index of its id.
                arguments?.removeLast()
                // A deep link with a single id has nothing above the leaf to relaunch.
                if (destinationIds.isEmpty()) {
                    return false
                }
                val leafDestination = NavController.e(navController.graph, leafDestinationId)
                // For a graph leaf, the id compared below is the last element of the sequence
                // starting at its start node.
                if (leafDestination is NavGraph) {
                    val startNode = leafDestination.x(leafDestination.C, true)
                    leafDestinationId = generateSequence(startNode, u_2.r).last().id
                }
                val currentDestination = navController.currentDestination
                // Relaunches only while the leaf is still the current destination; otherwise
                // false.
                if (!(currentDestination != null && leafDestinationId == currentDestination.id)) {
                    return false
                }
                val b = NavDeepLinkBuilder(navController)
                val deepLinkExtras = DimensionUtils.bundleOf(
                    "android-support-nav:controller:deepLinkIntent" to currentIntent
                )
                val globalArgs = currentExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                if (globalArgs != null) {
                    // Put in after the intent entry, so a key with the same name replaces it.
                    deepLinkExtras.putAll(globalArgs)
                }
                b.b.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras)
                destinationIds.forEachIndexed { index, destinationId ->
                    b.d.add(NavDeepLinkBuilder.a_2(destinationId, arguments?.get(index)))
                    if (b.c != null) {
                        b.c()
                    }
                }
                b.a().f()
                activity.finish()
                true
            }
        } else {
            navController.p()
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val navHostFragment =
            activity.supportFragmentManager.findFragmentById(R.id.navHost)
        val backStackEntryCount = navHostFragment
            ?.Z0()?.backStackEntryCount
        Logger2.tag(AppUtils.nameOf(this))
        val name = activity.javaClass.simpleName
        // A destination of another type fails this cast; a destination without a fragment class is
        // treated as an error.
        val fragmentClassName = (destination as FragmentNavigation.Destination).fragmentClass
            ?: throw IllegalStateException("Fragment class was not set")
        Logger2.log("${name}> Navigating -> $fragmentClassName [$backStackEntryCount]")
    }

    final override fun navigateBack() {
        Logger2.tag(AppUtils.nameOf(this))
        Logger2.log("back")

        val navController = getNavController()
        // Only when this returns false does the activity's own back handling run.
        if (!navController.p()) {
            when (activity) {
                is BaseActivity -> {
                    // Set before the call; activity types other than these two get no fallback at
                    // all.
                    activity.systemBackAllowed = true
                    activity.onBackPressed()
                }

                is com.cyletix.app.ui.base2.BaseActivity -> {
                    activity.onBackPressed()
                }
            }
        }
    }

    /**
     * Returns the [NavController] of the nav host inside [activity]
     */
    fun getNavController(): NavController {
        // A nav host fragment is preferred; otherwise the controller is searched for from the
        // navHost view.
        val navHostFragment = TextFormatter.findFragment(activity)
        return if (navHostFragment is NavHostFragment) {
            DimensionUtils.findNavController(navHostFragment)
        } else {
            val view: View =
                if (Build.VERSION.SDK_INT >= 28) {
                    ActivityViewCompat.Api28.requireViewById<View>(activity, navHostId)
                } else {
                    // Below API 28 a missing view is turned into the IllegalArgumentException
                    // here.
                    activity.findViewById<View>(navHostId)
                        ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
                }

            // Look for a NavController on the view or any of its parents
            generateSequence(view, d0.r)
                .mapNotNull(e0_2.r)
                .firstOrNull()
                ?: throw IllegalStateException("Activity $activity does not have a NavController set on $navHostId")
        }
    }
}
