/*
 * Base for activity routers. It finds the NavController inside the given nav host and uses it for
 * back and up navigation, while logout, close and exit act on the activity itself. It also logs
 * destination changes it is notified of and reports whether the nav host is at its root.
 * Subclasses get three animation presets for their own navigation calls.
 */
package com.cyletix.lasting.v2.presentation.core

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator

import com.cyletix.lasting.R
import com.cyletix.lasting.extensions.getCurrentFragmentFromNavController
import com.cyletix.lasting.v2.common.activities.BaseActivity
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.scenes.login.LoginActivity

import timber.log.Timber

@SuppressLint("RestrictedApi")
abstract class BaseRouterImpl(protected val activity: FragmentActivity,
                              private val navHostId: Int): Router, NavController.OnDestinationChangedListener {

    /**
     * Looked up on first access rather than at construction, so the view with navHostId must exist
     * by then.
     */
    val navController by lazy {
        Navigation.findNavController(activity, navHostId)
    }

    /**
     * Read once from the subclass's blockScreensSet while the base constructor runs, so later
     * changes to that property are not seen.
     */
    private val blockBackScreens = blockScreensSet

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The cast requires every destination to be a fragment destination; any other type throws
        // ClassCastException.
        Timber.tag(TAG()).i(activity::class.java.simpleName + "> Navigating -> ${(destination as FragmentNavigator.Destination).className}" +
                " [${activity.supportFragmentManager.findFragmentById(R.id.navHost)?.childFragmentManager?.backStackEntryCount}]")
    }

    override fun logout(autoLogout: Boolean, accountDeleted: Boolean, message: String?) {
        Timber.tag(TAG()).i("logout: $autoLogout")
        val intent = Intent(activity, LoginActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so the login screen
            // starts alone.
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            if (autoLogout) {
                Timber.tag(TAG()).i("logout [auto logout] -> to landing page")
                putExtra("AUTO_LOGGED_OUT_EXTRA", true)
            }
        }
        intent.data = null
        // A negative request code means no result is delivered, so this behaves like
        // startActivity.
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
    }

    override fun close() {
        activity.finish()
        activity.overridePendingTransition(R.anim.appear, R.anim.slide_out)
    }

    override fun back() {
        Timber.tag(TAG()).i("back")
        // popBackStack returns false when there is nothing to pop. Only then, and only for a
        // BaseActivity, the bypass flag is set before the activity's own back handling runs; other
        // activities are left as they are.
        if (!navController.popBackStack()) {
            val baseActivity = activity
            if (baseActivity is BaseActivity<*>) {
                baseActivity.byPassBackPress = true
                activity.onBackPressed()
            }
        }
    }

    override fun exit() {
        Timber.tag(TAG()).i("exit")
        activity.finish()
    }

    override fun navigationUp(): Boolean {
        Timber.tag(TAG()).i("navigate up")
        return navController.navigateUp()
    }

    /**
     * A missing nav host fragment yields null, which is not equal to 0, so the result is false.
     */
    override fun isInRootScreen() =
        activity.supportFragmentManager.findFragmentById(R.id.navHost)?.childFragmentManager?.backStackEntryCount == 0

    override fun shouldBlockBackScreen(): Boolean {
        // With no current destination, null is looked up and the result is false.
        return blockBackScreens.contains(navController.currentDestination?.id)
    }

    override fun getCurrentFragment(): Fragment? {
        return activity.getCurrentFragmentFromNavController()
    }

    protected fun getFadeInOptions(): NavOptions.Builder {
        return NavOptions.Builder()
            .setEnterAnim(R.anim.fade_in)
            .setExitAnim(R.anim.fade_out)
            .setPopEnterAnim(R.anim.fade_in)
            .setPopExitAnim(R.anim.fade_out)
    }

    protected fun getSlideSideOptions(): NavOptions.Builder {
        return NavOptions.Builder()
            .setEnterAnim(R.anim.enter_from_right)
            .setExitAnim(R.anim.exit_to_left)
            .setPopEnterAnim(R.anim.enter_from_left)
            .setPopExitAnim(R.anim.exit_to_right)
    }

    protected fun getSlideDownOptions(): NavOptions.Builder {
        // Forward moves match getSlideSideOptions, while popping uses the same appear and
        // slide_out pair as close().
        return NavOptions.Builder()
            .setEnterAnim(R.anim.enter_from_right)
            .setExitAnim(R.anim.exit_to_left)
            .setPopEnterAnim(R.anim.appear)
            .setPopExitAnim(R.anim.slide_out)
    }
}
