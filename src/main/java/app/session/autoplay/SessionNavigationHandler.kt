/*
 * Handles the user-session result after a session: on success it opens whatever comes next, and on
 * error it hands the error to the host fragment. In the autoplay activity it shows the detail
 * screen for the loaded session's id. In any other activity it posts the next-up session to
 * EventBus and launches SessionActivity for it with page, id, location and, when available,
 * analytics extras.
 */
package app.session.autoplay

import android.content.Intent
import androidx.navigation.k0_2
import app.analytics2.AnalyticsValue
import app.core.resource.Resource
import app.util.AppUtils
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity
import com.cyletix.lasting.v2.scenes.session.fragments.CommonSessionAutoPlayFragment
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import java.io.Serializable

/**
 * Opens the next-up session once the user session has loaded.
 */
class SessionNavigationHandler(private val host: CommonSessionAutoPlayFragment) :
    Function1<Resource<*>?, Unit> {
    /**
     * A null resource and any status other than SUCCESS or ERROR do nothing.
     */
    override fun invoke(res: Resource<*>?) {
        val r = host
        if (res == null) return
        when (res.status) {
            Resource.Status.SUCCESS -> {
                if (!AppUtils.isContextAlive(r.context)) return
                // The data must be a UserSession or null; null data ends handling without
                // navigation.
                val userSession = res.data as UserSession? ?: return
                if (r.activity is SessionAutoPlayActivity) {
                    r.router.showSessionDetail(userSession.sessionId)
                } else {
                    // Outside the autoplay activity, the target is the view model's next-up
                    // session rather than the loaded user session; when there is none, nothing
                    // happens.
                    val nextUpSession =
                        k0_2.q0((r.viewModel as SessionAutoPlayViewModel).nextUpSessionResult())
                    if (nextUpSession != null) {
                        val activity = r.activity ?: return
                        // The post goes to the default EventBus before the activity is started.
                        org.greenrobot.eventbus.EventBus.getDefault().post(nextUpSession)
                        val intent = Intent(activity, SessionActivity::class.java)
                        intent.action = "set_page"
                        intent.putExtra("set_page", 2)
                        intent.putExtra("SESSION_ID_EXTRA", nextUpSession.id)
                        intent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_SESSION.displayName)
                        // Analytics properties are forwarded only when the current activity is
                        // itself a SessionActivity.
                        if (activity is SessionActivity) {
                            intent.putExtra(
                                "ANALYTICS_PROPERTIES_EXTRA",
                                activity.analyticsProperties as Serializable?
                            )
                        }
                        intent.data = null
                        // A negative request code means no result comes back to this activity.
                        activity.startActivityForResult(intent, -1, null)
                        // The launching activity is recorded on the application instance only if
                        // it is still alive and is a SessionActivity.
                        if (AppUtils.isContextAlive(activity) && activity is SessionActivity) {
                            (MainApplication.getAppContext() as MainApplication).sessionActivity = activity
                        }
                    }
                }
            }
            Resource.Status.ERROR -> {
                r.handleResult(res.error)
            }
            else -> return
        }
    }
}
