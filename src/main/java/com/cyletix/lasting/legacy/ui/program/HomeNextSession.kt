/*
 * Shows a "next session" card: a placeholder with a loading title stays up until a Session arrives
 * through setNextSessionValue, and the session and its series are then bound into the data-binding
 * layout once the header image load finishes. start arms a five-second timer; when it fires, the
 * placeholder button becomes a refresh button that asks the OnRefreshNextSession listener to
 * reload and arms the timer again, while receiving a session or marking the series complete
 * cancels it. Tapping "start now" opens the premium screen for a locked series, offers to switch
 * to a newer series revision the partner has, or launches the session screens. Only the shown
 * session id is kept across state saving, through NextSessionSavedState.
 */
package com.cyletix.lasting.legacy.ui.program

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.databinding.HomeNextSessionBinding
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.controllers.QuizController
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.saved_state.NextSessionSavedState
import com.cyletix.lasting.legacy.ui.base.BaseActivity
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.premium.PremiumActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.ui.session.SessionIntroPlainActivity
import com.cyletix.lasting.legacy.util.UiUtils
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.series.SeriesResponse
import com.cyletix.lasting.legacy.webservice.data.user_series.UserSeriesRequest
import com.cyletix.lasting.legacy.webservice.handlers.SeriesHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserSeriesHandler
import com.jakewharton.rxbinding3.view.clicks

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * Loading, navigation and dialogs go through the hosting context, which is checked for or cast to
 * BaseActivity. Every binding access is null-safe, so nothing on screen changes until a binding
 * has been found on attach.
 */
class HomeNextSession(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Request code for the premium screen launch in handleClickEvent, which uses plain
         * startActivity whenever the value is not -1.
         */
        var HOME_SERIES_DETAIL_RESULT = 0x80
    }

    /**
     * Looked up in onAttachedToWindow, so it is null before the view is attached and every binding
     * call made earlier does nothing.
     */
    private var mBinding: HomeNextSessionBinding? = null
    private var mRefreshListener: OnRefreshNextSession? = null
    /**
     * Assigned only from a non-null value in setNextSessionValue, so once a session is shown this
     * class never clears it.
     */
    var nextSession: Session? = null
        private set
    /**
     * True while the five-second timeout is pending; setNextSessionValue and
     * setupSeriesCompleteSection check it to cancel the timer.
     */
    private var started = false
    /**
     * Created with the constructing thread's looper, so the timeout runs on the thread that built
     * the view.
     */
    private val nextSessionHandler = Handler()
    /**
     * Timeout path: stop cancels the timer and, when no session has arrived, resets the
     * placeholder; the refresh button is then set up a second time, which leaves it visible.
     */
    private val runnable = Runnable {
        stop()
        setupPlaceHolderRefreshButton()
    }

    var hasRevisions: Boolean = false

    init {
        // Without this flag the framework skips onSaveInstanceState and onRestoreInstanceState for
        // this view.
        isSaveEnabled = true
    }

    /**
     * A click hides the button, asks the listener to reload and arms the timer again, so another
     * timeout brings the button back. Without a listener the click does nothing and the button
     * stays visible.
     */
    private fun setupPlaceHolderRefreshButton() {
        mBinding?.placeholderButton?.setText(R.string.refresh)
        mBinding?.placeholderButton?.setOnClickListener {
            if (mRefreshListener != null) {
                mBinding?.placeholderButton?.visibility = View.INVISIBLE
                mRefreshListener?.onRefreshSession()
                start()
            }
        }
        mBinding?.placeholderButton?.visibility = View.VISIBLE
    }

    /**
     * Calling this before any session has arrived shows the refresh state right away instead of
     * waiting for the timeout.
     */
    fun stop() {
        started = false

        nextSessionHandler.removeCallbacks(runnable)

        if (nextSession == null) {
            setupPlaceholderSection()
            setupPlaceHolderRefreshButton()
        }
    }

    /**
     * A second call before the timeout posts the runnable again; removeCallbacks in stop clears
     * every pending copy.
     */
    fun start() {
        started = true

        nextSessionHandler.postDelayed(runnable, 5000L)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Fetches the binding already attached to this view; nothing is inflated here.
        mBinding = DataBindingUtil.getBinding(this)

        // Rebinds a session that was set before attach, for example by state restore, now that the
        // views can be reached.
        if (nextSession != null) {
            setNextSessionValue(nextSession)
        }

        // Runs after the rebind, so the placeholder shows again and the card stays hidden until
        // the header image callback reveals it.
        setupPlaceholderSection()
    }

    private fun setupPlaceholderSection() {
        mBinding?.placeholderTitle?.setText(R.string.getting_next_session)
        mBinding?.placeholderButton?.visibility = View.INVISIBLE
        mBinding?.nextSessionPlaceholder?.visibility = View.VISIBLE
        mBinding?.nextSessionRoot?.visibility = View.GONE
    }

    /**
     * Stops any pending timeout and turns the placeholder into a prompt whose button switches the
     * main activity to the explore tab at index 0.
     */
    fun setupSeriesCompleteSection() {
        if (started) {
            stop()
        }

        mBinding?.nextSessionRoot?.visibility = View.GONE
        mBinding?.placeholderTitle?.setText(R.string.series_complete)
        mBinding?.placeholderButton?.visibility = View.VISIBLE
        mBinding?.placeholderButton?.setText(R.string.choose_next_series)
        mBinding?.placeholderButton?.setOnClickListener {
            val parent = context
            if (parent is BaseActivity) {
                parent.getMainActivity()?.goToExploreTab(0)
            }
        }
        mBinding?.nextSessionPlaceholder?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        val parent = context

        if (parent is BaseActivity) {
            parent.hideLoading()
        }
    }

    private fun showLoading() {
        val parent = context

        if (parent is BaseActivity) {
            parent.showLoading(false)
        }
    }

    fun setOnRefreshListener(refreshListener: OnRefreshNextSession?) {
        mRefreshListener = refreshListener
    }

    /**
     * A null value is ignored and the current session stays on screen. A non-null one cancels the
     * timeout, binds the session and its series, wires the start button and starts the header
     * image load that finally reveals the card.
     */
    fun setNextSessionValue(value: Session?) {
        if (value != null) {
            nextSession = value

            if (started) {
                stop()
            }

            mBinding?.firstInstance = false
            mBinding?.session = nextSession

            // When no series is found, hasRevisions keeps its previous value and the start
            // button's handler receives null, so taps do nothing.
            var series = DataController.shared().getSeriesWithDetail(nextSession?.seriesId)
            if (series != null) {
                mBinding?.series = series

                hasRevisions = hasSeriesVersions(series)
            }

            // Taps within 500 ms of an accepted tap are dropped; the handler uses the series
            // looked up in this call.
            mBinding?.startNowTextview?.clicks()?.throttleFirst(500, TimeUnit.MILLISECONDS)?.subscribe {
                handleClickEvent(series)
            }

            // The first non-null source wins: home cover, then the series header URL, then the
            // session's own header image. For example, a series without a home cover but with a
            // header URL loads that header URL.
            var headerUrl = series?.homeCoverUrl ?: series?.headerImageURLString ?: nextSession?.headerImage

            // The load uses the application context and submit() with no view target, so the
            // listener callbacks are what display the image and switch the placeholder to the
            // card.
            if (UiUtils.hasValidContext(context)) {
                mBinding?.let {
                    binding ->
                    binding.headerImage?.let { image ->
                        GlideApp.with(ReduxLastingApplication.context)
                                .load(headerUrl)
                                .listener(object : RequestListener<Drawable> {
                                    // A failed load still reveals the card, with a grey background
                                    // in place of the image; returning false leaves Glide's own
                                    // failure handling in place.
                                    override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>,
                                            isFirstResource: Boolean
                                    ): Boolean {
                                        (context as BaseActivity).runOnUiThread {
                                            hideLoading()
                                            mBinding?.nextSessionPlaceholder?.visibility = View.GONE
                                            mBinding?.nextSessionRoot?.visibility = View.VISIBLE
                                            image.setBackgroundColor(ContextCompat.getColor(context, R.color.placeholder_grey))
                                        }
                                        return false
                                    }

                                    // The updates are posted to the root view so they run on its
                                    // UI thread; returning true tells Glide the resource has been
                                    // handled here.
                                    override fun onResourceReady(
                                            resourceDrawable: Drawable,
                                            model: Any,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource,
                                            isFirstResource: Boolean
                                    ): Boolean {
                                        if (resourceDrawable != null) {
                                            mBinding?.root?.post {
                                                mBinding?.nextSessionPlaceholder?.visibility = View.GONE
                                                mBinding?.nextSessionRoot?.visibility = View.VISIBLE
                                                image.setImageDrawable(resourceDrawable)
                                                hideLoading()
                                            }
                                            return true
                                        } else {
                                            hideLoading()
                                            return false
                                        }
                                    }
                                }).submit()
                    }
                }
            }
        }
    }

    /**
     * Acts only when hosted in a BaseActivity and a series is known.
     */
    private fun handleClickEvent(series: Series?) {
        if (context is BaseActivity && series != null) {
            if (!series.isLocked) {
                var oldSeriesId = -1
                var newSeriesId = -1

                // Finds the highest revision id the user has and the highest the partner has.
                // Example: revisions [3, 5, 7], the user has 3 and 5, the partner has 7, giving
                // old 5 and new 7, so the dialog is shown; if the user also had 7, the session
                // plays directly.
                if (hasRevisions) {
                    // Check revisions
                    val versions = if (series.seriesRevisions.isNullOrEmpty()) ArrayList<Int>() else series.seriesRevisions


                    // Find matching users version
                    versions?.forEach {
                        val userVersion = DataController.shared().getUserSeries(it)
                        val partnerVersion = DataController.shared().getPartnerUserSeries(it)

                        // Since -1 is below any revision id, this keeps the largest id for which a
                        // user copy exists; the partner check below works the same way.
                        if ((userVersion != null && oldSeriesId == -1) || (userVersion != null && it > oldSeriesId)) {
                            oldSeriesId = it
                        }

                        if ((partnerVersion != null && newSeriesId == -1) || (partnerVersion != null && it > newSeriesId)) {
                            newSeriesId = it
                        }
                    }

                    // Only compare when both the user and the partner have a version
                    if (oldSeriesId != -1 && newSeriesId != -1) {
                        // compare versions
                        if (oldSeriesId < newSeriesId) {
                            showNewerVersionDialog(series, newSeriesId)
                        } else {
                            playSeriesSession(series)
                        }
                    } else {
                        playSeriesSession(series)
                    }
                } else {
                    playSeriesSession(series)
                }
            } else {
                // Need to go to Premium Page
                val activity = context as Activity
                val requestCode = HOME_SERIES_DETAIL_RESULT
                val intent = Intent(activity, PremiumActivity::class.java).apply {
                    putExtra("type", "premium")
                    putExtra("startSeries", series.id)
                    putExtra("mixpanel_location", "Home next session")
                }
                intent.data = null
                if (requestCode != -1) {
                    activity.startActivity(intent, null)
                } else {
                    activity.startActivityForResult(intent, requestCode, null)
                }
            }
        }
    }

    /**
     * The negative button plays the current series; the positive one goes to the newer revision,
     * first adding it to home when the user has not added it yet.
     */
    private fun showNewerVersionDialog(oldSeries: Series, newSeriesId: Int) {
        val buttonCallback = DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            // Play Old Version
            playSeriesSession(oldSeries)
        }
        val positiveCallback = DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            // Go To New Version
            val series = DataController.shared().getSeries(newSeriesId)

            if (series?.isAddedByUser == true) {
                startNewSeries(newSeriesId)
            } else {
                addSeriesToHome(newSeriesId)
            }
        }

        AlertPopup.showCustomAlert(context, null,
                "Your partner is working on a newer version of this series. Do you want to switch to the new version?",
                "View New Version", positiveCallback,
                "Play Old Version", buttonCallback)
    }

    /**
     * The follow-up runs only when the request returned a response; otherwise the error is shown.
     * The loader is already showing, so startNewSeries is told not to show it again.
     */
    private fun addSeriesToHome(newSeriesId: Int) {
        // On success the loader is left on, because startNewSeries takes over and hides it.
        showLoading()

        UserSeriesHandler.createUserSeries(UserSeriesRequest.createUserSeries(newSeriesId), object:WebserviceResponseHandler {
            override fun handleResponse(response: BaseResponse?, errors: ErrorResponse?) {
                if (response != null) {
                    startNewSeries(newSeriesId, false)
                } else {
                    hideLoading()
                    ErrorResponse.handleCommonErrors(context, errors)
                }
            }
        })
    }

    /**
     * Uses the local series when present, otherwise fetches it. An added series is posted as a
     * sticky event right before the "series_journey" screen opens. A series not yet added goes
     * through addSeriesToHome, which calls back here after creation, so the series must report
     * isAddedByUser by then or the two calls repeat.
     */
    private fun startNewSeries(newSeriesId: Int, showLoader: Boolean = true) {
        // Try getting series object
        val localSeries = DataController.shared().getSeries(newSeriesId)

        // If we have it show it
        if(localSeries != null) {
            if (localSeries.isAddedByUser) {
                hideLoading()

                EventBus.getDefault().postSticky(localSeries)
                PlainActivity.createActivityWith(context, "series_journey")
            } else {
                addSeriesToHome(newSeriesId)
            }

        } else {
            // Else get it from API and show it
            if (showLoader) {
                showLoading()
            }

            SeriesHandler.getSeries(newSeriesId, false, object: WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, errors: ErrorResponse?) {
                    // The loader is hidden on every response, before success or error is handled.
                    hideLoading()

                    if(response != null) {
                        val seriesResponse = response as SeriesResponse
                        seriesResponse.series?.let {
                            if (it.isAddedByUser) {
                                hideLoading()

                                EventBus.getDefault().postSticky(it)
                                PlainActivity.createActivityWith(context, "series_journey")
                            } else {
                                addSeriesToHome(it.id)
                            }
                        }
                    } else {
                        ErrorResponse.handleCommonErrors(context, errors)
                    }
                }
            })
        }
    }

    /**
     * The first session of the foundation series opens the intro screen when its quiz has no
     * answers, and otherwise opens SessionActivity at page 2. Every other session opens
     * SessionActivity directly. The session is posted as a sticky event after the launch, and the
     * refresh flag is cleared.
     */
    private fun playSeriesSession(series: Series) {
        val baseActivity = context as BaseActivity
        val foundationSeries = DataController.shared().foundationSeries
        val quizData = nextSession?.let { QuizController.shared().getQuizDataForSessionID(it.id) }

        val intent = if (series == foundationSeries && nextSession?.position ?: null == 1) {
            if (quizData == null || !quizData.hasAnswers()) {
                Intent(baseActivity, SessionIntroPlainActivity::class.java)
            } else {
                Intent(baseActivity, SessionActivity::class.java).apply {
                    action = "set_page"
                    putExtra("set_page", 2)
                }
            }
        } else {
            Intent(baseActivity, SessionActivity::class.java)
        }

        intent.putExtra("LOCATION_EXTRA", "Home tab, Next Up")

        baseActivity.startActivity(intent)

        EventBus.getDefault().postSticky(nextSession)

        DataController.shared().setRefreshNextSession(false)
    }

    /**
     * Only the session id is stored, and only when a session is shown; restore relies on
     * DataController still holding that session.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val savedState = super.onSaveInstanceState()
        val ss = NextSessionSavedState(savedState ?: android.view.AbsSavedState.EMPTY_STATE)

        if (nextSession != null) {
            ss.sessionId = nextSession?.id ?: -1
        }

        return ss
    }

    /**
     * If the stored id no longer resolves to a session, setNextSessionValue ignores the null and
     * the placeholder stays.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as NextSessionSavedState

        super.onRestoreInstanceState(ss.superState)

        setNextSessionValue(DataController.shared().getSession(ss.sessionId))
    }

    /**
     * Counts the revisions that either the user or the partner has, and reports true only for more
     * than one. Example: the user has 3 and the partner has 7, giving 2 and true; both only on 3
     * gives 1 and false.
     */
    private fun hasSeriesVersions(series: Series?): Boolean {
        var versions = 0

        if (!series?.seriesRevisions.isNullOrEmpty()) {
            series?.seriesRevisions?.forEach {
                val userVersion = DataController.shared().getUserSeries(it)
                val partnerVersion = DataController.shared().getPartnerUserSeries(it)

                if (userVersion != null || partnerVersion != null) {
                    versions++
                }
            }
        }

        return versions > 1
    }

    /**
     * Called by the refresh button so the host can load the next session again.
     */
    interface OnRefreshNextSession {
        fun onRefreshSession()
    }
}
