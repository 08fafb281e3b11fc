/*
 * Shows one series as a scrolling list of its sessions, with a full-screen background image and an
 * optional revisions menu. The series comes either from a sticky EventBus event or from a deep
 * link in the host activity's intent. On the deep-link path, validateSeriesInfo,
 * validateUserSeriesInfo and validateSeriesAndSessionInfo check the series, the session and the
 * user's series record in that order, fetching each one when DataController has no local copy, and
 * finish the activity if any step fails. Once the series is valid, setup binds it and starts
 * getSessions for each revision the user has a record for. Async session callbacks share the
 * sessions list and sessionID, and they drop results whenever the displayed series id no longer
 * matches.
 */
package com.cyletix.lasting.legacy.ui.series

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.notes.NotesListResponse
import com.cyletix.lasting.databinding.FragmentSeriesJourneyBinding
import com.cyletix.lasting.dialogs.SeriesVersionsBottomSheetDialog
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.adapters.SeriesJourneyAdapter
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.model.UserSeries
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.util.DispatchGroup
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.series.SeriesResponse
import com.cyletix.lasting.legacy.webservice.data.sessions.SessionResponse
import com.cyletix.lasting.legacy.webservice.data.user_series.UserSeriesRequest
import com.cyletix.lasting.legacy.webservice.handlers.SeriesHandler
import com.cyletix.lasting.legacy.webservice.handlers.SessionsHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserSeriesHandler
import com.cyletix.lasting.v2.scenes.main.MainActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Name shadowing is suppressed because several lambdas rebind series and context under the same
 * names as the fragment's own members.
 */
@Suppress("NAME_SHADOWING")
class SeriesJourneyFragment : BaseFragment(), SeriesVersionsBottomSheetDialog.SeriesDialogVersionsListener {
    lateinit var binding: FragmentSeriesJourneyBinding
    /**
     * Stays null until setupJourneySessions runs with both a series and an available context.
     * getSessions checks it to decide between building a new adapter and refreshing the existing
     * one.
     */
    var adapter: SeriesJourneyAdapter? = null
    private var series: Series? = null
    /**
     * -1 means there is no session to scroll to. It is set from the deep link or to the first
     * incomplete session, and reset to -1 once the list has scrolled there, so later reloads keep
     * the user's position.
     */
    var sessionID: Int = -1
    /**
     * Read from the intent only on the deep-link path. When it is true, the add-to-home dialog is
     * not offered for a series the user hasn't added.
     */
    private var skipValidation = false

    /**
     * Holds the sessions of the currently displayed series. getSessions replaces it only when
     * loading that series, and onSeriesSelected clears it.
     */
    var sessions = ArrayList<Session>()
    companion object {
        private val TAG: String = SeriesJourneyFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Sets the enter and exit animations for this screen when it is hosted in a PlainActivity.
        if (activity is PlainActivity) {
            (activity as? PlainActivity)?.apply { enterAnim = R.anim.enter_from_left; exitAnim = R.anim.exit_to_right }
        }

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_series_journey, container, false)
        binding.header.showHeader = true
        val headerBinding = (binding.header.root as Header)
        headerBinding.hideProgressBar()
        headerBinding.showBackButton()
        // The banner colour is transparent, so the background image set up in setup shows behind
        // the header.
        headerBinding.setCustomBannerTheme(
            ContextCompat.getColor(headerBinding.context, android.R.color.transparent),
            false
        )

        // Runs before the series field is assigned below, so it builds nothing unless the field
        // still holds a series from an earlier view.
        setupJourneySessions()

        val view = binding.root

        // A sticky Series event takes priority over any deep link. It is removed at the else
        // branch so that a later screen does not pick up the same series.
        series = EventBus.getDefault().getStickyEvent(Series::class.java)
        if (series == null) {
            skipValidation = (activity?.intent?.getBooleanExtra("SKIP_VALIDATION_EXTRA", false) == true)
            val deepLinkURI: Uri? = activity?.intent?.data

            if (deepLinkURI != null) {
                try {
                    // Deep link path: <seriesId>/.../<sessionId>
                    val pathSegments = deepLinkURI.pathSegments
                    // For a path such as 12/x/34, seriesID is 12 and sessionID is 34. A missing or
                    // non-numeric segment throws, and the catch below finishes the activity.
                    val seriesID = Integer.parseInt(pathSegments.first())
                    sessionID = Integer.parseInt(pathSegments[2])
                    val localSeries = DataController.shared().getSeriesWithDetail(seriesID)

                    if (localSeries != null) {
                        series = localSeries
                        validateSeriesInfo()
                    } else {
                        showLoading(true)
                        SeriesHandler.getSeries(seriesID, true, object : WebserviceResponseHandler {
                            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                                if(response is SeriesResponse) {
                                    // The series is read back from DataController, not from the
                                    // response. If it is still null, validateUserSeriesInfo
                                    // finishes the activity.
                                    series = DataController.shared().getSeriesWithDetail(seriesID)
                                    validateSeriesInfo()
                                } else {
                                    if (activity != null) activity?.finish()
                                }
                            }
                        })
                    }
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e)
                    if (activity != null) activity?.finish()
                }
            } else {
                if (activity != null) activity?.finish()
            }
        } else {
            EventBus.getDefault().removeStickyEvent(Series::class.java)
            setup()
        }
        return view
    }

    /**
     * Second step of the deep-link chain: makes sure the requested session is known locally,
     * fetching it first if needed, then passes it on.
     */
    private fun validateSeriesInfo() {
        if (DataController.shared().getSession(sessionID) == null) {
            SessionsHandler.getSession(sessionID,object : WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    if(response is SessionResponse) {
                        val session = DataController.shared().getSession(sessionID)
                        validateUserSeriesInfo(series, session)
                    } else {
                        hideLoading()
                        if (activity != null) activity?.finish()
                    }
                }
            })
        } else {
            val session = DataController.shared().getSession(sessionID)
            validateUserSeriesInfo(series, session)
        }
    }

    /**
     * Third step: if there is no local user-series record, it fetches the user's series. If the
     * record then exists, the screen is set up straight away without checking the session.
     * Otherwise the call falls through to validateSeriesAndSessionInfo, which may offer to add the
     * series.
     */
    private fun validateUserSeriesInfo(series: Series?, session: Session?) {
        if (series != null) {
            if (DataController.shared().getUserSeries(series.id) == null) {
                UserSeriesHandler.getUserSeries(object : WebserviceResponseHandler {
                     override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                         if(response != null) {
                             if (DataController.shared().getUserSeries(series.id) != null) {
                                 hideLoading()
                                 setup()
                             } else {
                                 validateSeriesAndSessionInfo(series, session)
                             }
                         } else {
                             hideLoading()
                             if (activity != null) activity?.finish()
                         }
                     }
                })
            } else {
                validateSeriesAndSessionInfo(series, session)
            }
        } else {
            hideLoading()
            if (activity != null) activity?.finish()
        }
    }

    /**
     * Handles three cases. With no user record but a known session, the screen is set up and the
     * add dialog is offered. With both a record and a session, the screen is only set up. With a
     * null session, the activity finishes.
     */
    private fun validateSeriesAndSessionInfo(series: Series, session: Session?) {
        if (DataController.shared().getUserSeries(series.id) == null && session != null) {
            hideLoading()
            setup()
            if (!skipValidation) {
                showNewSeriesDialog(session.position, series.title)
            }
        } else if (DataController.shared().getUserSeries(series.id) != null && session != null) {
            hideLoading()
            setup()
        } else {
            hideLoading()
            if (activity != null) activity?.finish()
        }
    }

    /**
     * Skipped while the activity is finishing. Accepting the dialog adds the series to home;
     * dismissing it opens MainActivity and finishes this activity. The series name fills two
     * placeholders in the message.
     */
    private fun showNewSeriesDialog(sessionNum: Int, seriesName: String?) {
        if(activity != null && !activity!!.isFinishing) {
            val dialog = AlertPopup.showCustomAlert(context, null,
                getString(R.string.partner_completed_new_series_session, sessionNum.toString(), seriesName, seriesName), getString(R.string.add_to_home),
                { _, _ -> addSeriesToHome() },
                getString(R.string.dismiss),
                { _, _ ->
                    context?.let { context ->
                        val mainIntent = Intent(context, MainActivity::class.java).apply {
                            data = null
                        }
                        startActivityForResult(mainIntent, -1, null)
                        activity?.finish()
                    }
                })

            // The dialog cannot be cancelled, so the user must pick one of its two buttons.
            dialog?.setCancelable(false)
        }
    }

    /**
     * Creates the user-series record first, then fetches the series again. If the create call
     * fails, an error is shown and the screen stays open. If the fetch fails, the activity
     * finishes.
     */
    private fun addSeriesToHome() {
        showLoading(false)
        series?.let { series->
            val id = series.id
            UserSeriesHandler.createUserSeries(UserSeriesRequest.createUserSeries(id), object : WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    // The series is reloaded once the create call succeeds; any non-null reply
                    // here is treated as a SeriesResponse.
                    if (response == null) {
                        hideLoading()
                        ErrorResponse.handleCommonErrors(context, error)
                        return
                    }
                    SeriesHandler.getSeries(id, false, object : WebserviceResponseHandler {
                        override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                            hideLoading()
                            if(response != null) {
                                // Replaces the field with the refetched series before setup, so
                                // the binding and revisions reflect the newly added record.
                                this@SeriesJourneyFragment.series = (response as SeriesResponse).series
                                setup()
                            } else {
                                ErrorResponse.handleCommonErrors(context, error)
                                if (activity != null) activity?.finish()
                            }
                        }
                    })
                }
            })
        }
    }

    /**
     * Can run several times: after validation, after adding the series and after a revision is
     * chosen. Each run rebinds the click listener, recomputes the revisions menu (which starts
     * session loads) and reloads the background.
     */
    @SuppressLint("CheckResult")
    private fun setup() {
        binding.menuButton.setOnClickListener {
            if(activity != null) {
                // The bottom sheet is built from the series held at click time, so it follows any
                // earlier revision change.
                val dialog : SeriesVersionsBottomSheetDialog? =
                    series?.let { series-> SeriesVersionsBottomSheetDialog(series, this@SeriesJourneyFragment) }
                val fragmentManager = this@SeriesJourneyFragment.activity?.supportFragmentManager
                if(fragmentManager != null && dialog != null ) {
                    dialog.show(fragmentManager, dialog.tag)
                }

            }
        }
        validateSeriesVersions()

        context?.apply {
            // The grey placeholder colour stays visible until Glide finishes loading the image.
            binding.backgroundImage.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.placeholder_grey))
        }

        if (isAdded) {
            // Uses the application context and runs only while the fragment is attached to an
            // activity.
            GlideApp.with(ReduxLastingApplication.context)
                .load(series?.fullScreenUrl)
                .into(binding.backgroundImage)
        }

        // The layout reads the series through data binding, so this assignment refreshes the bound
        // views.
        binding.series = series
    }

    /**
     * Both lookups use the same call, so a revision counts when the user has a record for it. For
     * revisions [5, 7, 9] with records for 5 and 9, the count is 2 and the menu shows. getSessions
     * runs for 5 and 9, but only the call matching the displayed series changes the list.
     */
    private fun validateSeriesVersions() {
        var showVersionMenu = 0
        if(series?.seriesRevisions != null && series!!.seriesRevisions!!.isNotEmpty()) {
            series!!.seriesRevisions!!.forEach { seriesId ->
                val formSeries: UserSeries? = DataController.shared().getUserSeries(seriesId)
                val currentSeries = DataController.shared().getUserSeries(seriesId)
                if (formSeries != null || currentSeries != null) {
                    showVersionMenu++
                    val formSeriesData: Series? = DataController.shared().getSeries(seriesId)
                    getSessions(formSeriesData)
                }
            }
        }
        binding.showVersionMenu = showVersionMenu > 1
    }


    /**
     * Swaps in the chosen revision and clears the old sessions, then setup reloads through
     * validateSeriesVersions.
     */
    override fun onSeriesSelected(series: Series) {
        this@SeriesJourneyFragment.setSeriesValue(series)
        sessions.clear()
        setup()
    }

    fun setSeriesValue(s: Series)
    {
        series = s
    }

    /**
     * Cached sessions go into tempSessions. Missing ones are fetched and added straight to
     * sessions. The notify block then merges both, sorts them and copies them into
     * targetSeries.sessions. The adapter is updated only when every id has loaded.
     */
    private fun getSessions(targetSeries: Series?) {
        if(targetSeries == null) return
        val tempSessions: MutableList<Session> = ArrayList()

        // hideLoading in the notify block ends this, even when the target is not the displayed
        // series.
        showLoading(false)


        val group = DispatchGroup()

        // The list is reset only for the displayed series, so loads for other revisions leave it
        // untouched.
        if(series?.id == targetSeries.id)
            sessions = ArrayList()

        for(i in targetSeries.getSessionIds().indices) {
            val id = targetSeries.getSessionIds()[i]
            val session: Session? = DataController.shared().getSession(id)
            if (session != null) {
                tempSessions.add(session)
            } else {
                // Each enter() is matched by the leave() in the callback, which runs on success
                // and on failure alike.
                group.enter()
                SessionsHandler.getSession(id, object : WebserviceResponseHandler {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        val currentSeries = series
                        // The displayed series may have changed through onSeriesSelected while the
                        // request was running, so stale sessions are dropped.
                        if(currentSeries?.id == targetSeries.id) {
                            if (response is SessionResponse) {
                                response.session?.apply {
                                    sessions?.add(this)
                                }
                            }
                        }
                        group.leave()
                    }
                })
            }
        }

        group.notify {
            if(series?.id == targetSeries.id) {
                sessions?.addAll(tempSessions)
                sessions?.let { sessionItems ->
                    sessionItems.sort()
                    targetSeries.sessions.clear()
                    targetSeries.sessions.addAll(sessionItems)
                    // A partial load is rejected. For example, with 8 ids and one failed fetch,
                    // only 7 sessions load, so the list is cleared and an error alert is shown.
                    if (sessionItems.size == targetSeries.getSessionIds().size) {
                        // Without a requested session, jump to the first one not yet completed
                        if (sessionID == -1) {
                            for (s in sessionItems) {
                                if (!s.isCompleted) {
                                    sessionID = s.id
                                    break
                                }
                            }
                        }

                        // When the adapter is first built, it is built around this list. The
                        // scroll target's index is then found, and sessionID is cleared after
                        // scrolling.
                        if (adapter == null) {
                            setupJourneySessions()
                            if (sessionID != -1) {
                                for (i in sessionItems.indices) {
                                    if (sessionItems[i].id == sessionID) {
                                        sessionID = -1
                                        binding.recyclerView.scrollToPosition(i)
                                        break
                                    }
                                }
                            }
                        } else {
                            // When the adapter already exists, it receives the target series and
                            // the new list before being told to redraw.
                            adapter?.setSeries(targetSeries)
                            adapter?.setSessions(sessionItems)
                            adapter?.notifyDataSetChanged()
                            if (sessionID != -1) {
                                for (i in sessionItems.indices) {
                                    if (sessionItems[i].id == sessionID) {
                                        sessionID = -1
                                        binding.recyclerView.scrollToPosition(i)
                                        break
                                    }
                                }
                            }
                        }
                    } else {
                        // Clearing the list shows an empty screen rather than an incomplete
                        // journey.
                        sessionItems.clear()

                        if (adapter != null) {
                            adapter?.notifyDataSetChanged()
                        }

                        context?.apply {
                            AlertPopup.showAlert(context, null,
                            getString(R.string.session_loaded_error, targetSeries.title))
                        }

                    }
                }
            }

            hideLoading()
        }
    }

    /**
     * Does nothing without an available context or a series. The sessions list is never null here,
     * so its let always runs.
     */
    private fun setupJourneySessions() {
        if(context.isAvailable()) {
            series?.let { localSeries ->
                sessions?.let { localSessions ->
                val layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = SeriesJourneyAdapter(requireContext(), localSeries, localSessions)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = adapter
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after sessions have been loaded once, so sessions cached in DataController
        // are re-read when the user returns.
        if (sessions?.isNotEmpty() == true) {
            getSessions(series)
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: NotesListResponse?) {
        response?.let {
            it.data.isEmpty()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart is paired with unregistration in onStop, so events arrive only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
