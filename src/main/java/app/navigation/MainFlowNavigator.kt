/*
 * Switches between the app's top-level flows (main, login, session, series) by starting a new
 * activity and finishing the current one, so each route replaces the screen instead of stacking on
 * it. It extends NavigationDelegate with no top-level destinations and implements MainRouter. The
 * init block binds the nav controller to the activity lifecycle and listens for destination
 * changes, although every route here leaves through an Intent. The session and series routes put
 * the caller's uri on the intent as its data; the main and login routes clear it.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsValue
import app.logging.Logger
import app.util.tag
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.garvovel.lasting.R
import session.NavigationDelegate
import java.io.Serializable

class MainFlowNavigator(
    activity: FragmentActivity
) : NavigationDelegate(activity), MainRouter {
    //region NavigationDelegate
    override fun getTopLevelIds(): Set<Int> =
        emptySet()
    //endregion

    init {
        navController.setLifecycleOwner(activity)
        navController.addOnDestinationChangedListener(this)
    }

    //region MainRouter
    override fun showMainFlow() {
        Logger.tag(tag())
        Logger.debug("show main flow [graph]")

        val intent = Intent(activity, MainActivity::class.java)
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
        // Finish runs right after the start so the new flow takes this activity's place. The fade
        // is set after both calls.
        activity.finish()
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun showLoginFlow() {
        Logger.tag(tag())
        Logger.debug("show login flow [graph]")

        val intent = Intent(activity, LoginActivity::class.java)
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun showSessionFlowFromUri(fromLocation: String, uri: Uri?, analyticsProperties: Map<String, Any?>?) {
        Logger.tag(tag())
        Logger.debug("show session flow [graph]")

        val intent = Intent(activity, SessionActivity::class.java).apply {
            putExtra("LOCATION_EXTRA", fromLocation)
            // Besides the uri, the session screen gets the caller's location and a flag to
            // override its splash animation.
            putExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA", true)
            // A non-Serializable map makes this cast throw.
            putExtra("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties as Serializable?)
        }
        // A null uri leaves the intent without data, the same as the main and login routes.
        intent.data = uri

        activity.startActivityForResult(intent, -1, null)
        activity.finish()
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun showSeriesDetail(uri: Uri?) {
        Logger.tag(tag())
        Logger.debug("show series detail screen [graph]")

        val intent = Intent(activity, SeriesActivity::class.java).apply {
            // Series detail is always tagged with the deep-link location, whoever calls it.
            putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_DEEP_LINK.displayName)
        }
        intent.data = uri
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
    //endregion
}
