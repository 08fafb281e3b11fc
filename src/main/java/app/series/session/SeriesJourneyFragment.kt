/*
 * Base fragment for a series journey screen: it obtains a Series and shows its sessions in a list
 * sorted by position. The series comes from a sticky EventBus event or, failing that, from the
 * data URI of the activity's intent, which is looked up in the DataController cache or fetched
 * with SeriesApi; with neither, the activity is finished. loadSessions builds the list from cached
 * sessions plus SessionApi fetches. SessionDetailsHandler adds fetched sessions to the shared
 * sessions field and counts down on a CounterHolder, whose Runnable builds the adapter once every
 * fetch has answered. Subclasses supply loadSessionDetails, which runs after a deep-linked series
 * is bound.
 */
package app.series.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.SeriesApi
import app.api.SessionApi
import app.clipboard.CounterHolder
import app.controller.CommonDataCache
import app.controller.DataController
import app.series.journey.SeriesJourneyAdapter
import app.ui.base2.BaseFragment
import app.util.AppUtils
import app.databinding.SeriesBinding
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.converter.SeriesConverter
import com.cyletix.lasting.data.series.responses.SeriesDetailsResponse
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.garvovel.lasting.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import timber.log.Timber

abstract class SeriesJourneyFragment : BaseFragment() {

    /**
     * Set in onCreateView; because the property is lateinit, calling getBinding before that
     * throws.
     */
    private lateinit var binding: SeriesBinding

    // Fields
    @JvmField
    var series: Series? = null

    @JvmField
    var sessionAdapter: SeriesJourneyAdapter? = null

    /**
     * True only when the intent has SKIP_VALIDATION_EXTRA set; it stays false on the sticky-event
     * path.
     */
    @JvmField
    var skipValidation = false

    /**
     * Shared between SessionDetailsHandler, which appends fetched sessions, and the loadSessions
     * Runnable, which appends cached ones, sorts the list and hands it to the adapter.
     */
    @JvmField
    var sessions = ArrayList<Session>()

    /**
     * Stays -1 until a deep-link URI supplies the third path segment.
     */
    @JvmField
    var sessionId: Long = -1

    // Methods

    fun getBinding(): SeriesBinding {
        return binding
    }

    /**
     * Does nothing for a null series. Cached sessions go to a local list, and each session missing
     * from the cache starts a fetch and adds one counter increment. Each handler response
     * decrements the counter, and the Runnable assigned below runs when the count reaches zero.
     * For example, with ids [1, 2, 3] and only 2 missing from the cache, sessions 1 and 3 land in
     * the local list and one fetch runs. Its response then lets the Runnable merge and sort all
     * three.
     */
    fun loadSessions(series: Series?) {
        if (series != null) {
            val sessions = ArrayList<Session>()
            showProgress(false)
            val callback = CounterHolder()
            // When the held series has the same id, sessions is replaced by an empty list so
            // earlier fetched sessions are not shown twice; for a different series it is left as
            // is.
            if (this.series == null || this.series!!.id != series.id) {
            } else {
                this.sessions = ArrayList()
            }

            var foundSessions = false
            val sessionIds = series.sessionIds
            if (sessionIds != null) {
                for (sessionId in sessionIds) {
                    // The DataController singleton is created on first use and registered on
                    // EventBus. The isRegistered check avoids registering it a second time, which
                    // EventBus rejects with an exception.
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
                    val session = dataCache.findSessionById(sessionId!!)
                    if (session != null) {
                        sessions.add(session)
                    } else {
                        // The increment comes before the fetch, so the handler's decrement always
                        // has a matching increment even if the response arrives at once.
                        callback.increment()
                        val handler = SessionDetailsHandler(this, series, callback)
                        SessionApi.fetchSession(sessionId, handler)
                    }
                }
                foundSessions = true
            }

            // Reached only when sessionIds is null; the count is decremented under the same lock
            // the handlers use.
            if (!foundSessions) {
                synchronized(callback) {
                    if (--callback.count <= 0) {
                        callback.callback?.run()
                    }
                }
            }

            // The Runnable is assigned after every fetch has started. A handler that brings the
            // count to zero before this point finds no callback to run, and the count check below
            // covers that case.
            callback.callback = Runnable {
                // Responses can arrive after the fragment is detached, when requireContext would
                // throw, so the list is built only while the fragment is added.
                if (!isAdded) {
                    return@Runnable
                }
                // Sessions of a series other than the held one are not shown in its list.
                if (this.series?.id != series.id) {
                    hideProgress()
                    return@Runnable
                }
                // Fetched sessions were added to this.sessions; the cached ones join them, in order.
                this.sessions.addAll(sessions)
                // Sorts by ascending position: for example, positions 3, 1, 2 end up as 1, 2, 3
                // whichever order they arrived in.
                this.sessions.sortWith(SessionPositionComparator())
                sessionAdapter = SeriesJourneyAdapter(requireContext(), series, this.sessions)
                getBinding().itemList.layoutManager = LinearLayoutManager(context)
                getBinding().itemList.adapter = sessionAdapter
                hideProgress()
            }

            // Covers the case with no pending fetches, and the case where every fetch answered
            // before the Runnable existed.
            if (callback.count <= 0) {
                callback.callback!!.run()
            }
        }
    }

    private class SessionDetailsHandler(
        private val fragment: SeriesJourneyFragment,
        private val series: Series,
        private val callback: CounterHolder
    ) : WebserviceResponseHandlerNew {
        override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
            // The session is kept only if the fragment still holds the same series and the
            // response is a SessionDetailsResponse. The counter is decremented on every response,
            // error or not, so a failed fetch still lets the list be built.
            if (fragment.series != null && fragment.series!!.id == series.id && response is SessionDetailsResponse) {
                val session = SessionConverter.fromResponse(response)
                fragment.sessions.add(session)
            }
            synchronized(callback) {
                if (--callback.count <= 0) {
                    callback.callback?.run()
                }
            }
        }
    }

    open fun bindSeries() {
        // The icon background is set only when context is not null. The binding receives the series
        // either way.
        if (context != null) {
            getBinding().iconStart.setBackgroundColor(
                AppUtils.getColorCompat(
                    requireContext(), R.color.placeholder_grey
                )
            )
        }
        getBinding().series = series
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Handle animations
        if (activity is PlainActivity) {
            val activity = activity as PlainActivity?
            activity?.exitAnim = R.anim.exit_to_right
            activity?.enterAnim = R.anim.enter_from_left
        }

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_series_journey, container, false
        )
        getBinding().seriesHeader.setEnabled(true)
        val view: View? = getBinding().seriesHeader.root
        val header = view as Header
        header.hideProgressBar()
        header.refreshBackButtonIcon()

        val context = header.context
        header.setCustomBannerTheme(
            AppUtils.getColorCompat(
                context, android.R.color.transparent
            ), false
        )
        val statusBarPlaceholder = header.statusBarPlaceholder
        if (statusBarPlaceholder != null) {
            // Size the placeholder to the status bar height
            statusBarPlaceholder.post {
                // getRootWindowInsets is null until the view is attached, which post waits for; a
                // null result leaves the height unchanged.
                val insets = ViewCompat.getRootWindowInsets(statusBarPlaceholder)
                if (insets != null) {
                    val layoutParams = statusBarPlaceholder.layoutParams
                    layoutParams.height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                    statusBarPlaceholder.layoutParams = layoutParams
                }
            }
        }

        val rootView: View? = getBinding().root

        // Try to load series from EventBus first
        series = EventBus.getDefault().getStickyEvent(Series::class.java)
        if (series != null) {
            // The sticky event is removed once read so a later fragment does not pick up the same
            // series. loadSessionDetails is not called on this path.
            EventBus.getDefault().removeStickyEvent(Series::class.java)
            bindSeries()
        } else {
            // Retrieve series ID from intent (deep link)
            val activity = activity
            val args = activity?.intent
            skipValidation = args != null && args.getBooleanExtra("SKIP_VALIDATION_EXTRA", false)

            val myUri = args?.data
            if (myUri != null) {
                try {
                    // The first path segment is read as the series id and the third as the session
                    // id; for example, /12/sessions/34 gives 12 and 34. Too few segments or
                    // non-numeric text throws into the catch below, which finishes activity.
                    val pathSegments = myUri.pathSegments
                    val seriesId = pathSegments.first().toLong()
                    val sessionId = pathSegments[2].toLong()
                    this.sessionId = sessionId

                    // Load series from cache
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
                    // seriesById is keyed by Int, so the Long id is narrowed with toInt.
                    series = dataCache.seriesById[seriesId.toInt()]
                    if (series != null) {
                        bindSeries()
                        // The subclass's session loading runs only after the series is bound.
                        loadSessionDetails()
                    } else {
                        // Fetch series if not in cache
                        showProgress(true)
                        // The handler reads and writes the series field when the response arrives,
                        // not at request time.
                        SeriesApi.fetchSeries(
                            seriesId,
                            object : WebserviceResponseHandlerNew {
                                override fun handleResponse(
                                    response: BaseResponse?, error: ErrorResponse?
                                ) {
                                    // Any response that is not SeriesDetailsResponse finishes activity
                                    // instead of showing an empty series.
                                    if (response == null || response !is SeriesDetailsResponse) {
                                        if (activity != null) {
                                            activity?.finish()
                                        }
                                        return
                                    }
                                    series = SeriesConverter.fromResponse(response)
                                    bindSeries()
                                    loadSessionDetails()
                                }
                            })
                    }
                } catch (exception: Exception) {
                    // Timber.tag sets the tag for the next log call only, which here is the
                    // Timber.d that logs the exception.
                    Timber.tag(AppUtils.logTag(this))
                    Timber.d(exception)
                    if (activity != null) {
                        activity?.finish()
                    }
                }
            } else {
                // With no sticky series and no data URI there is nothing to show, so activity is
                // finished.
                if (activity != null) {
                    activity?.finish()
                }
            }
        }
        return rootView
    }

    private class SessionPositionComparator : Comparator<Session> {
        override fun compare(o1: Session, o2: Session): Int {
            return compareValues(o1.position, o2.position)
        }
    }

    /**
     * Implemented by subclasses and called only from the deep-link path of onCreateView, after
     * series is set and bound.
     */
    protected abstract fun loadSessionDetails()
}
