package session

import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.ui.base3.BaseActivity
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.garvovel.lasting.R
import logging.Logger2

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
     * Read once, on first use, from the subclass's getTopLevelIds.
     */
    @get:JvmName("topLevelIdsValue")
    private val topLevelIds: Set<Int> by lazy { getTopLevelIds() }

    /**
     * The nav host's controller, looked up in [activity] on each access.
     */
    val navController: NavController
        @JvmName("navControllerValue") get() = getNavController()

    companion object {
        /**
         * Nav options builder carrying the app's slide transition animations
         */
        @JvmStatic
        fun defaultNavOptions(): NavOptions.Builder {
            // Returns a new builder on each call with four animation resources set, so callers can
            // add options without affecting one another.
            return NavOptions.Builder()
                .setEnterAnim(R.anim.enter_from_right)
                .setExitAnim(R.anim.exit_to_left)
                .setPopEnterAnim(R.anim.enter_from_left)
                .setPopExitAnim(R.anim.exit_to_right)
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
                ?.childFragmentManager?.backStackEntryCount
            // If the nav host fragment is not found the count is null, which yields false, not
            // true.
            return backStackEntryCount == 0
        }

    override fun navigateUp(): Boolean {
        Logger2.tag(AppUtils.nameOf(this))
        Logger2.log("navigate up")
        // With one destination on the stack the controller relaunches the parent graph (as a
        // deep link's task when the activity came from one); otherwise it pops.
        return getNavController().navigateUp()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val navHostFragment =
            activity.supportFragmentManager.findFragmentById(R.id.navHost)
        val backStackEntryCount = navHostFragment
            ?.childFragmentManager?.backStackEntryCount
        Logger2.tag(AppUtils.nameOf(this))
        val name = activity.javaClass.simpleName
        // A destination of another type fails this cast; a destination without a fragment class is
        // treated as an error.
        val fragmentClassName = (destination as FragmentNavigator.Destination).className
        Logger2.log("${name}> Navigating -> $fragmentClassName [$backStackEntryCount]")
    }

    final override fun navigateBack() {
        Logger2.tag(AppUtils.nameOf(this))
        Logger2.log("back")

        val navController = getNavController()
        // Only when this returns false does the activity's own back handling run.
        if (!navController.popBackStack()) {
            when (activity) {
                is BaseActivity -> {
                    // Set before the call; activity types other than these two get no fallback at
                    // all.
                    activity.systemBackAllowed = true
                    activity.onBackPressed()
                }

                is app.ui.base2.BaseActivity -> {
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
        // navHost view and its parents.
        // On the main screen the nav host is inside the pager's shown tab page: its current page
        // (also while that page is being created, as for a link), else the resumed one.
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<app.navhost.TabNavHostFragment>()
        val current = activity.findViewById<androidx.viewpager2.widget.ViewPager2?>(R.id.pager)?.currentItem
        val navHostFragment = activity.supportFragmentManager.findFragmentById(navHostId)
            ?: (tabs.firstOrNull { it.tag == "f$current" } ?: tabs.firstOrNull { it.isResumed })?.navHostFragment
        return if (navHostFragment is NavHostFragment) {
            navHostFragment.navController
        } else {
            Navigation.findNavController(activity, navHostId)
        }
    }
}
