/*
 * Routes away from the splash screen by launching one of four activities (login, main, session or
 * series detail) and finishing the splash activity so it leaves the back stack. Each route logs,
 * starts its target without expecting a result, calls finish, then applies a fade transition. The
 * session and series routes forward the Uri they are given and set an extra asking the target to
 * override its splash animation.
 */
package com.cyletix.lasting.v2.presentation.routing

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.series.SeriesActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.presentation.core.BaseRouterImpl
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import timber.log.Timber

class SplashRouterImpl(activity: FragmentActivity) :
    BaseRouterImpl(activity, R.id.navHost), SplashRouter {

    init {
        // Registers this router on the navigation controller of the navHost graph, so the base
        // class has to implement the destination-changed listener.
        navController.addOnDestinationChangedListener(this)
    }

    override val blockScreensSet = setOf<Int>( )

    override fun showLogin() {
        Timber.tag(TAG()).i("show login flow [graph]")
        // A negative request code means no result is ever delivered back, so this behaves as a
        // plain launch.
        activity.startActivityForResult(
            Intent(activity, LoginActivity::class.java).apply {
                this.data = null
            }, -1, null
        )
        activity.finish()
        // This has to come right after finish() so the fade pair replaces the default exit
        // animation.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun showHome() {
        Timber.tag(TAG()).i("show main flow [graph]")
        activity.startActivityForResult(
            Intent(activity, MainActivity::class.java).apply {
                this.data = null
            }, -1, null
        )
        activity.finish()
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun showSession(fromLocation: String, data: Uri?) {
        Timber.tag(TAG()).i("show session flow [graph]")
        getFadeInOptions().setLaunchSingleTop(true).build()
        activity.startActivityForResult(
            Intent(activity, SessionActivity::class.java).apply {
                putExtra("LOCATION_EXTRA", fromLocation)
                putExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA", true)
            }.apply {
                // Passes the caller's Uri through unchanged; a null Uri leaves the intent without
                // data.
                this.data = data
            }, -1, null
        )
        activity.finish()
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
    override fun showSeriesDetail(data: Uri?) {
        Timber.tag(TAG()).i("show series detail screen [graph]")
        getFadeInOptions().setLaunchSingleTop(true).build()
        activity.startActivityForResult(
            Intent(activity, SeriesActivity::class.java).apply {
                putExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA", true)
            }.apply {
                this.data = data
            }, -1, null
        )
        activity.finish()
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

}
