/*
 * Opens SessionActivity for a session reached from a series, marking the intent with the
 * from-series flag and the session id. It then finishes this activity so the session screen takes
 * its place. Unlike the other navigators here, it has no init block, so it neither binds the nav
 * controller nor listens for destination changes.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.logging.Logger
import app.util.tag
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import session.NavigationDelegate
import java.io.Serializable

class SessionScreenNavigator(
    activity: FragmentActivity
) : NavigationDelegate(activity), SessionRouter {
    //region NavigationDelegate
    override fun getTopLevelIds(): Set<Int> =
        emptySet()
    //endregion

    //region SessionRouter
    override fun showSessionScreen(analyticsProperties: Map<String, Any?>?, sessionId: Long) {
        Logger.tag(tag())
        Logger.debug("show session screen [graph]")

        val intent = Intent(activity, SessionActivity::class.java).apply {
            putExtra("FROM_SERIES_EXTRA", true)
            putExtra("SESSION_ID_EXTRA", sessionId)
            // Callers may pass null; a non-null map must be Serializable, or the cast throws.
            putExtra("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties as Serializable?)
        }
        intent.data = null
        // No transition is overridden, so the default animation applies, and no result comes back
        // because the request code is negative.
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
    }
    //endregion
}
