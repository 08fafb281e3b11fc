/*
 * Shows the detail screen for one series and lets the user start it, add it to or remove it from
 * home, or go to the premium screen. The series comes from setSeriesDetail or, after recreation,
 * from the saved id, which is looked up in DataController and fetched over the network if it is
 * missing there. Each time bind() runs it fills the data-binding fields, the bullet list, the
 * cover image and the click handlers from `series` and the cached user series. Begin sends
 * non-premium users without an active subscription to the premium screen, unless the series is the
 * foundation series. Otherwise startSeries opens the first session, taking it from the cache or
 * the network, and then finishes the host activity.
 */
package com.cyletix.lasting.legacy.ui.series

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.databinding.FragmentSeriesDetailBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.controllers.QuizController
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.ui.premium.PremiumActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.sessions.SessionResponse
import com.cyletix.lasting.legacy.webservice.data.user_series.UserSeriesRequest
import com.cyletix.lasting.legacy.webservice.handlers.NotesHandler
import com.cyletix.lasting.legacy.webservice.handlers.SeriesHandler
import com.cyletix.lasting.legacy.webservice.handlers.SessionsHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserSeriesHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserSessionHandler
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SeriesDetailFragment : BaseFragment() {
    companion object {
        @JvmField
        var SERIES_DETAIL_RESULT = 123
        fun newInstance(): SeriesDetailFragment {
            return SeriesDetailFragment()
        }
    }

    /**
     * Null until setSeriesDetail or a restore sets it; bind() draws nothing while it is null.
     */
    var series: Series? = null

    /**
     * When true the begin button is hidden, and a series added through addAndStartSeries finishes
     * the host activity instead of starting a session.
     */
    var isPartOfRecommendationsFlow : Boolean = false
    lateinit var binding: FragmentSeriesDetailBinding
    /**
     * Kept from onCreateView so bind() can inflate a bullet view for each bullet string.
     */
    var inflater: LayoutInflater? = null

    /**
     * Stores the series and redraws at once; bind() does nothing unless the fragment is added.
     */
    fun setSeriesDetail(s: Series?) {
        this.series = s
        bind()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_series_detail, container, false)
        val root: View = binding.root
        this.inflater = inflater
        // Restores only when nothing set a series before the view was recreated; a series that is
        // already set is drawn as it is.
        if (savedInstanceState != null && this.series == null) {
            val seriesId: Int = savedInstanceState.getInt("seriesID")
            this.series = DataController.shared().getSeriesWithDetail(seriesId)
            if (this.series == null) {
                showLoading(true)
                // Runs after a cache miss; on success the series is read back from DataController
                // rather than from the response, so it relies on the handler having stored it
                // there.
                SeriesHandler.getSeries(seriesId, false, object : WebserviceResponseHandler {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        hideLoading()
                        if (response != null) {
                            this@SeriesDetailFragment.series = DataController.shared().getSeriesWithDetail(seriesId)
                            bind()
                        } else {
                            ErrorResponse.handleCommonErrors(this@SeriesDetailFragment.context, error)
                        }
                    }
                })
            } else {
                bind()
            }
        } else {
            bind()
        }

        return root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the id is saved; onCreateView rebuilds the full series from the cache or the
        // network.
        if (this.series != null) {
            val series = this.series
            if (series != null) {
                outState.putInt("seriesID", series.id)
            }
        }
    }

    /**
     * Safe to call again after a network restore; every binding flag and click listener is set
     * again from the current state.
     */
    fun bind() {
        if (isAdded && this.series != null) {
            val header = binding.seriesHeader.root as Header
            // The series' session count and average length are formatted into string resources,
            // e.g. a count of 10 fills the sessions_num format with 10.
            header.setTitle(getString(R.string.sessions_num, this.series?.sessionCount))
            header.setSecondaryTitle(getString(R.string.num_minutes_per_session, this.series?.averageSessionLength))
            header.setCompoundDrawableForSecondaryTitle(R.drawable.ic_small_clock, 0, 0, 0)
            header.showCloseButton()
            header.hideBackButton()

            binding.seriesHeader.showHeader = true

            binding.series = series
            binding.startedAlready = false

            val bullets = binding.bulletsLayout

            this.series?.cvpBullets?.let { points ->
                for (i: String in points) {
                    val seriesBulletView = this.inflater?.inflate(R.layout.series_bullet_point_view, bullets, false) as SeriesBulletPointView
                    val tv = seriesBulletView.textView
                    tv?.text = i
                    bullets.addView(seriesBulletView)
                }
            }

            //Check if they have some session already completed
            val userSeries = this.series?.id?.let { DataController.shared().getUserSeries(it) }
            // A cached user series with at least one completed session marks the series as
            // started, e.g. a list of size 2 sets startedAlready; an empty list or no record
            // leaves it false.
            if (userSeries?.completedSessionWithDates != null && userSeries.completedSessionWithDates.size > 0) {
                binding.startedAlready = true
            }

            if (!isPartOfRecommendationsFlow) { //If it's part of the recommendations flow, don't allow the begin button
                binding.beginButtonLayout.beginButton.setOnClickListener {
                    // A series that is already in progress opens the journey screen instead of a
                    // session. The series is posted as a sticky event so the new screen can still
                    // receive it after it subscribes.
                    if (binding.startedAlready) {
                        context?.let { context ->
                            NotesHandler.getNotes(null)
                            PlainActivity.createActivityWith(activity, "series_journey")
                            EventBus.getDefault().postSticky(this.series)
                        }
                    } else {
                        val user = DataController.shared().currentUser
                        // Holds the foundation series id, or null, not a boolean; the gate below
                        // compares it with this series' id.
                        val isFoundationSeries = DataController.shared().foundationSeries?.id

                        // Two paths: with a cached user series record the series is started
                        // directly; without one it is started if the user already started it, and
                        // added first otherwise.
                        if (userSeries != null) {
                            //Check first for premium status
                            if (user == null || !user.isPremium) {
                                if (!DataController.shared().subscriptionActive) {
                                    // Premium gate, e.g. foundation id 5: a non-premium,
                                    // unsubscribed user on series 7 is sent to the premium screen,
                                    // while on series 5 the code falls through to start the
                                    // series. A null foundation id gates every series.
                                    if (isFoundationSeries == null || series?.id != isFoundationSeries) {
                                        context?.let {
                                            val intent: Intent = Intent(it, PremiumActivity::class.java)
                                            intent.putExtra("type", "premium")
                                            intent.putExtra("startSeries", this.series?.id)
                                            intent.putExtra("mixpanel_location", "Explore tab play series")
                                            // A request code of -1 opens the screen without waiting for a result
                                            if (SERIES_DETAIL_RESULT == -1) {
                                                startActivity(intent, null)
                                            } else {
                                                startActivityForResult(intent, SERIES_DETAIL_RESULT, null)
                                            }
                                        }
                                        // Ends the click handling, so the series is not started
                                        // while the premium screen is shown.
                                        return@setOnClickListener
                                    }
                                }
                            }

                            //User already added series, so start it
                            startSeries()
                        } else {
                            //Check first for premium status
                            if (user == null || !user.isPremium) {
                                if (!DataController.shared().subscriptionActive) {
                                    // Same gate as on the path with a user series record, applied
                                    // before adding or starting.
                                    if (isFoundationSeries == null || series?.id != isFoundationSeries) {
                                        context?.let {
                                            val intent: Intent =
                                                Intent(it, PremiumActivity::class.java)
                                            intent.putExtra("type", "premium")
                                            intent.putExtra("startSeries", this.series?.id)
                                            intent.putExtra(
                                                "mixpanel_location",
                                                "Explore tab play series"
                                            )
                                            // A request code of -1 opens the screen without waiting for a result
                                            if (SERIES_DETAIL_RESULT == -1) {
                                                startActivity(intent, null)
                                            } else {
                                                startActivityForResult(
                                                    intent,
                                                    SERIES_DETAIL_RESULT,
                                                    null
                                                )
                                            }
                                        }
                                        return@setOnClickListener
                                    }
                                }
                            }

                            //Series already started by the user, so start it
                            if (this.series?.isStartedByUser == true) {
                                // Updates the in-memory user so the current series matches the one
                                // being opened.
                                user?.currentSeriesID = this.series?.id
                                if (!isPartOfRecommendationsFlow) {
                                    startSeries()
                                } else {
                                    if (this.activity != null)
                                        this.activity?.finish()
                                }
                            } else { //Otherwise, add the series and start it
                                // Creates the user series on the server, then starts it or
                                // finishes the screen once the call returns.
                                addAndStartSeries(user)
                            }

                        }
                    }
                }
            } else {
                binding.beginButtonLayout.beginButton.visibility = View.GONE
            }

            // The add-to-home button toggles on this flag, so it has to match the server state
            // before the button is tapped.
            binding.added = this.series?.isAddedByUser == true

            binding.beginButtonLayout.addToHomeButton.setOnClickListener {
                if (binding.added) {
                    removeSeriesFromHome()
                } else {
                    addSeriesToHome()
                }
            }
            context?.let {
                // A grey background shows until the cover image loads over it.
                binding.banner.headerImage.setBackgroundColor(ContextCompat.getColor(it, R.color.placeholder_grey)) //Set a Placeholder Grey to the Series Banner image view
            }
            // The application context is used for the image request rather than the fragment.
            GlideApp.with(ReduxLastingApplication.context).load(this.series?.libraryCoverUrl)
                .into(binding.banner.headerImage)

            // Called on each bind so the banner reflects the series that was just set.
            checkPremiumBanner()
        }
    }

    /**
     * Adds the series to the user's series on the server and, on success, starts it or finishes
     * the host activity.
     */
    private fun addAndStartSeries(user: User?) {
        if (this.series != null) {
            showLoading(false)
            // Disabled during the request so repeated taps cannot send more create calls; it is
            // enabled again whatever the response.
            binding.beginButtonLayout.beginButton.isEnabled  = false
            UserSeriesHandler.createUserSeries(
                UserSeriesRequest.createUserSeries(
                    this@SeriesDetailFragment.series?.id!!),
                object : WebserviceResponseHandler {
                    override fun handleResponse(
                        response: BaseResponse?,
                        error: ErrorResponse?
                    ) {
                        hideLoading()
                        this@SeriesDetailFragment.binding.beginButtonLayout.beginButton.isEnabled = true
                        if (response != null) {
                            binding.added = true
                            user?.currentSeriesID = series?.id
                            if (this@SeriesDetailFragment.isPartOfRecommendationsFlow == false)
                            {
                                // Marks the series list for refresh before leaving, since a new
                                // user series now exists.
                                DataController.shared().setRefreshSeries(true)
                                this@SeriesDetailFragment.startSeries()
                            } else {
                                if (this@SeriesDetailFragment.activity != null)
                                    this@SeriesDetailFragment.activity?.finish()
                            }
                        } else {
                            // On failure the button stays enabled and the screen stays open.
                            ErrorResponse.handleCommonErrors(this@SeriesDetailFragment.context, error)
                        }
                    }
                })
        }
    }

    /**
     * Needs the cached user series record; if there is none, no request is sent and the flag stays
     * as it is.
     */
    private fun removeSeriesFromHome() {
        if (this.series != null) {
            val userSeries = series?.id?.let { DataController.shared().getUserSeries(it) }
            if (userSeries != null) {
                showLoading( false)
                // The request is keyed by the user series record's id, while the local removal
                // below is keyed by the series id.
                UserSeriesHandler.removeUserSeries(userSeries.id, object : WebserviceResponseHandler {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        hideLoading()
                        if (response != null) {
                            if (this@SeriesDetailFragment.series != null) {
                                val serId = this@SeriesDetailFragment.series!!.id
                                DataController.shared().removeUserSeries(serId)
                            }
                            // The flag is cleared only while the fragment still has a context.
                            if (this@SeriesDetailFragment.context != null) {
                                binding.added = false
                            }
                        } else {
                            ErrorResponse.handleCommonErrors(this@SeriesDetailFragment.context, error)
                        }
                    }
                })
            }
        }
    }

    /**
     * Creates the user series without starting it; only the added flag changes on success.
     */
    private fun addSeriesToHome() {
        if (this.series != null) {
            showLoading(false)
            UserSeriesHandler.createUserSeries(
                UserSeriesRequest.createUserSeries(
                    series?.id!!), object : WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    hideLoading()
                    if (response != null) {
                        if (context != null) {
                            binding.added = true
                        }
                    } else {
                        ErrorResponse.handleCommonErrors(this@SeriesDetailFragment.context, error)
                    }
                }
            })
        }
    }

    /**
     * Opens session index 0 of the series. It uses the cached session if there is one and
     * otherwise fetches it, and does nothing without a host activity.
     */
    private fun startSeries() {
        // Start the series by starting first session
        activity?.let {
            var session = DataController.shared().getSession(series?.getSessionIDForIndex(0))
            if (session != null) {
                // For a session that is already completed, its quiz answers are requested before
                // the session screen opens.
                if (session.isCompleted) {
                    QuizController.shared().getQuizAnswers(session.id, null)
                }
                // Posted as a sticky event so the session screen can pick up the session after it
                // starts.
                EventBus.getDefault().postSticky(session)
                // Passing null means the result of marking the session as started is not handled.
                UserSessionHandler.markUserSessionAsStarted(session.id, null)

                analyticsTracker.trackEvent(
                    "Play Session", mapOf(
                        Pair("Number", session.position.toString()),
                        Pair("Series", session.parentSeries?.title),
                        Pair("Location", "Series Description Page" ),
                        Pair("SessionID", session.id.toString())
                    ).toList()
                )

                context?.let {
                    val sessionIntent = Intent(it, SessionActivity::class.java)
                    sessionIntent.putExtra("fromSeriesScreen", true)
                    sessionIntent.putExtra("LOCATION_EXTRA", "Series Description Page")
                    // Launches the session screen and then finishes the host activity, so this
                    // screen is no longer beneath the session.
                    startActivityForResult(sessionIntent, -1, null)
                    activity?.finish()
                }
            } else {
                // Cache miss: the first session is fetched, and loading is hidden after any
                // response.
                showLoading(false)

                series?.let {
                    SessionsHandler.getSession(it.getSessionIDForIndex(0), object : WebserviceResponseHandler {
                        override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                            // Any response that is not a SessionResponse is treated as an error,
                            // even a non-null one.
                            if (response is SessionResponse) {
                                activity?.let { act ->
                                    session = response.session

                                    // Follows the same steps as the cached path, this time with
                                    // the fetched session.
                                    if (session != null) {
                                        if (session!!.isCompleted) {
                                            QuizController.shared().getQuizAnswers(session!!.id, null)
                                        }
                                        EventBus.getDefault().postSticky(session)
                                        UserSessionHandler.markUserSessionAsStarted(session!!.id, null)

                                        analyticsTracker.trackEvent(
                                            "Play Session", mapOf(
                                                Pair("Number", session!!.position.toString()),
                                                Pair("Series", session!!.parentSeries?.title),
                                                Pair("Location", "Series Description Page" ),
                                                Pair("SessionID", session!!.id.toString())
                                            ).toList()
                                        )

                                        context?.let {
                                            val sessionIntent = Intent(it, SessionActivity::class.java)
                                            sessionIntent.putExtra("fromSeriesScreen", true)
                                            sessionIntent.putExtra("LOCATION_EXTRA", "Series Description Page")
                                            startActivityForResult(sessionIntent, -1, null)
                                            activity?.finish()
                                        }
                                    }
                                }
                            } else {
                                ErrorResponse.handleCommonErrors(this@SeriesDetailFragment.context, error)
                            }
                            hideLoading()
                        }
                    })
                }
            }
        }
    }

    /**
     * Runs again after returning from the premium screen, so the banner follows any change in
     * status.
     */
    override fun onResume() {
        super.onResume()
        checkPremiumBanner()
    }

    /**
     * Acts only when the returned result code equals SERIES_DETAIL_RESULT and the fragment is not
     * in the recommendations flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == SERIES_DETAIL_RESULT)
        {
            if (!isPartOfRecommendationsFlow) {
                val user = DataController.shared().currentUser
                // Premium status is checked again here, so returning without upgrading starts
                // nothing.
                if (user?.isPremium == true || DataController.shared().subscriptionActive) {
                    // A missing intent or extra gives -1 and nothing starts; e.g. an extra of 12
                    // sets currentSeriesID to 12, and addAndStartSeries then adds this fragment's
                    // `series`, not the id taken from the extra.
                    val seriesId: Int = data?.getIntExtra("startSeries", -1) ?: -1
                    if (seriesId >= 0) {
                        user?.currentSeriesID = seriesId
                        addAndStartSeries(user)
                    }
                }
            }
        }
    }

    /**
     * Shows the banner only for a non-premium user without an active subscription. If the user or
     * the series is null, the flag is left unchanged.
     */
    private fun checkPremiumBanner() {
        val user = DataController.shared().currentUser
        if (user != null && series != null) {
            if (!user.isPremium && !DataController.shared().subscriptionActive) {
                // Series 1 never shows the premium banner
                if (this.series?.id != 1) {
                    binding.showPremiumBanner = true
                    // Subscribing through clicks() installs a click listener on the view, so this
                    // guard keeps later calls from adding a second subscription.
                    if (!binding.beginButtonLayout.premiumBlockerBanner.root.hasOnClickListeners()) {
                        // Only the first tap in each 1000 ms window launches the screen, e.g. taps
                        // at 0, 400 and 1200 ms launch at 0 and at 1200.
                        binding.beginButtonLayout.premiumBlockerBanner.root.clicks()
                            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                            .subscribe {
                                context?.let {
                                    val intent = Intent(it, PremiumActivity::class.java)
                                    intent.putExtra("type", "premium")
                                    intent.putExtra("mixpanel_location", "Series tab floater")

                                    // Request code -1, so onActivityResult gets no result from
                                    // this launch; onResume updates the banner afterwards.
                                    startActivityForResult(intent, -1, null)
                                }
                            }
                    }
                    return
                }
            }
            // Reached for premium or subscribed users and for series 1.
            binding.showPremiumBanner = false
        }
    }

    /**
     * Delivered on the main thread whenever a UserResponse is posted to EventBus, so the banner
     * follows changes to the user's status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse?) {
        if (context.isAvailable()) {
            checkPremiumBanner()
        }
    }
}
