/*
 * Starts SessionActivity for onboarding sessions in two ways. showSessionFlow posts the given
 * Session on the default EventBus and passes its id on the intent, while startSession passes no id
 * at all. Both routes tag the visit with the onboarding location and finish this activity so the
 * session screen replaces it. The init block binds the nav controller to the activity lifecycle
 * and listens for destination changes, though neither route uses the graph.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsValue
import app.logging.Logger
import app.util.tag
import com.cyletix.lasting.data.session.PageType
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.garvovel.lasting.R
import org.greenrobot.eventbus.EventBus
import session.NavigationDelegate
import java.io.Serializable

class SessionFlowNavigator(
    activity: FragmentActivity
) : NavigationDelegate(activity), SessionFlowRouter {
    //region NavigationDelegate
    override fun getTopLevelIds(): Set<Int> =
        emptySet()
    //endregion

    init {
        navController.setLifecycleOwner(activity)
        navController.addOnDestinationChangedListener(this)
    }

    //region SessionFlowRouter
    override fun showSessionFlow(session: Session, analyticsProperties: Map<String, Any?>) {
        Logger.tag(tag())
        Logger.debug("show session nav flow for [${session.id}]")

        // The session is posted on the default bus before the activity starts; the session screen
        // loads it by the id the intent carries.
        EventBus.getDefault().post(session)
        // first() throws for a session with no pages. When the first page is an intro page, the
        // intent gets the set_page action and a set_page value of 2.
        val sessionIntro = session.pages.first().type == PageType.INTRO_PAGE

        val intent = Intent(activity, SessionActivity::class.java).apply {
            if (sessionIntro) {
                action = "set_page"
                putExtra("set_page", 2)
            }
            putExtra("SESSION_ID_EXTRA", session.id)
            putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_ONBOARDING.displayName)
            // The map here is non-null, so the cast is to Serializable and throws for a map that
            // is not Serializable.
            putExtra("ANALYTICS_PROPERTIES_EXTRA", analyticsProperties as Serializable)
        }
        intent.data = null
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    override fun startSession() {
        Logger.tag(tag())
        Logger.debug("start the current session")

        // Without a session id the session screen plays the controller's current session, or closes.
        val intent = Intent(activity, SessionActivity::class.java)
        intent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_ONBOARDING.displayName)
        // A plain start with no transition override, then finish.
        activity.startActivity(intent)
        activity.finish()
    }
    //endregion
}
