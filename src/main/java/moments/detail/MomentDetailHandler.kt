/*
 * Handles a user session loaded for a moment. Errors go to handleResult. On SUCCESS with data and
 * a live context, it caches the session in the shared DataController under its id and posts the
 * view model's moment result on the default EventBus. Then, if the context is still alive, it
 * tracks the start-moment event and routes to the session screen for the session's id with a
 * location argument.
 */
package moments.detail

import androidx.navigation.k0_2
import app.analytics2.AnalyticsValue
import app.controller.DataController
import app.core.resource.Resource
import app.util.AppUtils
import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.v2.scenes.moments.fragments.MomentDetailFragment
import com.cyletix.lasting.v2.scenes.moments.vm.MomentDetailViewModel
import org.greenrobot.eventbus.EventBus

class MomentDetailHandler(
    private val fragment: MomentDetailFragment
) : Function1<Resource<UserSession>?, Unit> {

    override fun invoke(result: Resource<UserSession>?) {
        result?.let {
            when (it.status) {
                Resource.Status.ERROR -> {
                    fragment.handleResult(result.error)
                }
                Resource.Status.SUCCESS -> {
                    if (AppUtils.isContextAlive(fragment.context)) {
                        val momentInfo = result.data
                        if (momentInfo != null) {
                            // The shared data controller is created and subscribed to the event
                            // bus on first use.
                            // toInt() narrows the key. If the id is a Long, values outside Int
                            // range wrap; for example, 4294967297 becomes 1.
                            DataController.getInstance().userSessionById.put(momentInfo.id.toInt(), momentInfo)
                            // The post happens before the second context check, so subscribers are
                            // notified even if the fragment detaches before navigation.
                            EventBus.getDefault().post(
                                k0_2.q0((fragment.viewModel as MomentDetailViewModel).momentResult())
                            )
                            val sessionId = momentInfo.sessionId
                            // The check is repeated after the cache write and post, so a detached
                            // fragment skips tracking and navigation but keeps the cached session.
                            if (AppUtils.isContextAlive(fragment.context)) {
                                fragment.viewModel.trackStartMomentEvent()
                                fragment.router.showSessionScreen(
                                    mapOf("location" to AnalyticsValue.LOCATION_SESSION), sessionId
                                )
                            }
                        }
                    }
                }
                // LOADING is ignored.
                Resource.Status.LOADING -> {

                }
            }
        }
    }
}
