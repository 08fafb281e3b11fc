/*
 * Base fragment that opens a single session of a series, reached through the deep-link path of
 * SeriesJourneyFragment. loadSessionDetails takes the session from the DataController cache when
 * it has full details and otherwise fetches it. openSession then checks that user series data is
 * cached, fetching it through UserSeriesCheckHandler when it is missing, before passing session
 * and series to the subclass's onSessionReady. The fragment is registered on EventBus only between
 * onStart and onStop.
 */
package app.series.session

import app.api.SessionApi
import app.api.UserSeriesApi
import app.controller.CommonDataCache
import app.controller.DataController
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.notes.responses.NotesListResponse
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class SessionDetailFragment : SeriesJourneyFragment() {

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, because EventBus throws when an object is
        // registered twice. Registration also needs at least one @Subscribe method, which
        // onSuccessResponse supplies.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun loadSessionDetails() {
        if (DataController.dataController == null) {
            DataController.dataController = DataController()
            try {
                val controller = DataController.dataController!!
                if (!EventBus.getDefault().isRegistered(controller)) {
                    EventBus.getDefault().register(controller)
                }
            } catch (e: EventBusException) {
                // registration failures are ignored
            }
        }
        val dataCache: CommonDataCache = DataController.dataController!!
        // sessionId is the id read from the deep-link URI.
        val session = dataCache.findSessionById(sessionId)
        // A cached session without fullDetails is fetched again rather than opened.
        if (session != null && session.fullDetails) {
            openSession(session, series)
        } else {
            SessionApi.fetchSession(sessionId, object : WebserviceResponseHandlerNew {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    // Responses of any other type hide progress and finish the activity.
                    if (response is SessionDetailsResponse) {
                        // series is read from the field when the response arrives.
                        openSession(SessionConverter.fromResponse(response), series)
                    } else {
                        hideProgress()
                        activity?.finish()
                    }
                }
            })
        }
    }

    fun openSession(session: Session, series: Series?) {
        // Without a series nothing can be shown, so progress is hidden and activity is finished.
        if (series != null) {
            if (DataController.dataController == null) {
                DataController.dataController = DataController()
                try {
                    val controller = DataController.dataController!!
                    if (!EventBus.getDefault().isRegistered(controller)) {
                        EventBus.getDefault().register(controller)
                    }
                } catch (e: EventBusException) {
                    // registration failures are ignored
                }
            }
            val dataCache: CommonDataCache = DataController.dataController!!
            // onSessionReady is called directly only when user series data for this id is already
            // cached.
            if (dataCache.getUserSeriesById(series.id) == null) {
                UserSeriesApi.fetchUserSeries(UserSeriesCheckHandler(this, series, session))
            } else {
                onSessionReady(session, series)
            }
        } else {
            hideProgress()
            if (activity != null) {
                activity?.finish()
            }
        }
    }

    abstract fun onSessionReady(session: Session?, series: Series)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(notesListResponse: NotesListResponse?) {
        if (notesListResponse == null || notesListResponse.data.isEmpty()) {
            return
        }
    }
}
