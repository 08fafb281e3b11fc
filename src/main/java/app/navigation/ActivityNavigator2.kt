/*
 * Base class for navigators that leave the current screen by starting another activity: home, a
 * session screen or the premium screen. Each method logs through Timber, builds an explicit
 * Intent, lets a launch configurator add flags or extras, clears the intent data, starts the
 * activity with request code -1 and then sets a transition animation. The session-detail path also
 * creates and registers a DataController when none exists, then looks up the session and posts it
 * sticky before starting the screen.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.garvovel.lasting.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import app.controller.DataController
import app.util.logTag
import session.NavigationDelegate
import timber.log.Timber

abstract class ActivityNavigator2(activity: FragmentActivity): NavigationDelegate(activity), SessionNavigator {
    /**
     * No destination counts as top level, and subclasses cannot change that.
     */
    final override fun getTopLevelIds(): Set<Int> = emptySet()

    final override fun showHomeNavFlow() {
        Timber.tag(logTag())
        Timber.e("show home nav flow")

        val intent =
            Intent(activity, MainActivity::class.java).also {
                HomeLaunchConfigurator.invoke(it)
                it.data = null
            }
        // A negative request code means no result is delivered back; unlike the two session
        // methods, the current activity is not finished here.
        activity.startActivityForResult(intent, -1, null)
        activity.overridePendingTransition(R.anim.appear, R.anim.slide_out)
    }

    final override fun showSessionDetail(sessionId: Long) {
        Timber.tag(logTag())
        Timber.e("show session nav flow for [$sessionId]")

        // Only when DataController.instance is null is a new controller assigned to dataController
        // and subscribed to the default EventBus, so the lookup below has a controller to call.
        if (DataController.instance == null) {
            DataController.dataController = DataController()
            try {
                if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                    EventBus.getDefault().register(DataController.dataController)
                }
            } catch (e: EventBusException) {
                // registration failures are ignored
            }
        }

        val session = DataController.dataController.findSessionById(sessionId)
        // This is a sticky post, so it also reaches subscribers that register after this moment.
        // The session screen started below loads the session by the id the intent carries.
        EventBus.getDefault().postSticky(session)

        val intent =
            Intent(activity,SessionActivity::class.java).also {
                SessionLaunchConfigurator.invoke(it)
                it.putExtra("SESSION_ID_EXTRA", sessionId)
                it.data = null
            }
        activity.startActivityForResult(intent, -1, null)
        // finish() follows the start call, so the session screen replaces this one in the back
        // stack; the transition is set last so that it applies to this switch.
        activity.finish()
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    final override fun showSessionAutoPlay(sessionId: Long) {
        Timber.tag(logTag())
        Timber.e("show premium nav flow")

        val intent =
            Intent(activity,PremiumActivity::class.java).also {
                // Unlike showSessionDetail, the session id reaches the premium screen through
                // SessionIdLaunchConfigurator, along with the session location, and nothing is
                // posted to the EventBus.
                SessionIdLaunchConfigurator(sessionId).invoke(it)
                it.data = null
            }
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }
}
