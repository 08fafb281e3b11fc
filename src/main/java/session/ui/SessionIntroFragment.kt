/*
 * Runs the intro screen shown before a session and leaves its content to a subclass through three
 * abstract hooks. On setup it loads analytics properties into the view model, taking them from the
 * fragment arguments or, when there are none, from the host intent. It then wires a start and a
 * take-later control. It also observes the view model's session result, which feeds the estimated
 * minutes and opens the session when a start is pending. The sessionInitPending flag links the two
 * paths: a successful result opens the session only while the flag is true, and opening it clears
 * the flag.
 */
package session.ui

import app.analytics2.AnalyticsValue
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.lifecycle.Observer
import app.base.PartnerBindingFragment
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel
import com.garvovel.lasting.R
import app.databinding.SessionIntroBinding
import app.core.resource.Resource as LiveResource
import session.NavigationActions
import util.TextFormatter
import app.util.AppUtils

abstract class SessionIntroFragment<RouterType : NavigationActions> :
    PartnerBindingFragment<RouterType, SessionIntroBinding, SessionIntroViewModel>(SessionIntroViewModel::class) {

    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_session_intro

    /**
     * Runs on a start tap while no session data is loaded; this class never sets
     * sessionInitPending itself, so the override decides whether the next successful result opens
     * the session.
     */
    abstract fun prepareSessionView()
    /**
     * Receives the loaded session, or null when the current result carries no data.
     */
    abstract fun showSession(session: Session?)
    /**
     * Called once with null during setup, then with the session's minutes on each successful
     * result that has them.
     */
    abstract fun showEstimatedMinutes(minutes: Int?)

    /**
     * While true, the next SUCCESS with non-null data calls showSession and resets the flag, so
     * the session opens once per pending start.
     */
    var sessionInitPending: Boolean = false

    override fun onViewReady() {
        // Arguments take precedence: if they exist but lack the key, the intent is not consulted
        // and the map is empty.
        arguments?.let {
            viewModel.mAnalyticProperties = try {
                if (it.containsKey("ANALYTICS_PROPERTIES_EXTRA")) {
                    // The cast checks only that the value is a map, not its key and value types. A
                    // null value from getSerializable fails the non-null cast and falls into the
                    // catch, which gives an empty map.
                    it.getSerializable("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<String, Any>
                } else {
                    mutableMapOf()
                }
            } catch (exception: Exception) {
                mutableMapOf<String, Any>()
            }
        } ?: run {
            // Reached only when the fragment has no arguments bundle at all.
            viewModel.mAnalyticProperties = try {
                if (activity?.intent?.hasExtra("ANALYTICS_PROPERTIES_EXTRA") == true) {
                    activity?.intent?.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<String, Any>
                } else {
                    mutableMapOf()
                }
            } catch (exception: Exception) {
                mutableMapOf<String, Any>()
            }
        }

        binding.apply {
            setViewModel(this@SessionIntroFragment.viewModel)

            containerLayout()

            // Clears the minutes display before any result arrives.
            showEstimatedMinutes(null)
            toggleText.apply {
                // Tracks the event and closes the screen through takeSessionLater.
                secondText.setOnClickListener { takeSessionLater() }
                firstText.setOnClickListener {
                    trackStartTapped()
                    if (sessionId() == null) {
                        prepareSessionView()
                    } else {
                        // The session is already loaded, so it opens immediately, and clearing the
                        // flag keeps a later emission from opening it a second time.
                        sessionInitPending = false //reset
                        showSession(this@SessionIntroFragment.viewModel.sessionResult().value?.data)
                    }
                }
            }
        }

        viewModel.sessionResult().observe(viewLifecycleOwner, Observer { resource ->
            resource ?: return@Observer
            when (resource.status) {
                LiveResource.Status.SUCCESS -> {
                    val sessionData = resource.data
                    // Results can arrive after the fragment has lost its context, so the UI is
                    // touched only while it is alive.
                    if (AppUtils.isContextAlive(context) && sessionData != null) {
                        sessionData.minutes?.let {
                            showEstimatedMinutes(it)
                        }

                        if (sessionInitPending) {
                            showSession(sessionData)
                            sessionInitPending = false
                        }
                    }
                }

                LiveResource.Status.ERROR -> {
                    handleResult(resource.error)
                }

                LiveResource.Status.LOADING -> {
                    //no op
                }
            }
        })
    }

    private fun takeSessionLater() {
        trackTakeLaterTapped()
        // One take-later tap records two events, Tap Take Later and then Tap X, because
        // cancelSession tracks the close as well.
        cancelSession()
    }

    private fun cancelSession() {
        // The close event is tracked whenever the context is alive, but the activity is finished
        // only when it is a SessionActivity; any other host stays open.
        if (AppUtils.isContextAlive(this@SessionIntroFragment.context)) {
            trackCloseTapped()
            (activity as? SessionActivity)?.apply { finish() }
        }
    }

    /** The id of the loaded session, or null while none is loaded. */
    private fun sessionId(): Long? = viewModel.sessionResult().value?.data?.id

    private fun containerLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The hyphenationFrequency property exists only from API 23 (M), so older devices keep
            // their default.
            binding.footerText.hyphenationFrequency = android.text.Layout.HYPHENATION_FREQUENCY_NONE
        }
    }

    /**
     * Unlike the other two trackers, this one sends its event without checking that the context is
     * alive.
     */
    fun trackStartTapped() {
        trackingViewModel.trackEvent(
            "Onboarding Interaction",
            mapOf(
                "position" to "Start Assessment Screen",
                "action" to "Tap Start",
                "location" to AnalyticsValue.LOCATION_ONBOARDING.displayName,
                "screen_name" to "Session Intro Screen"
            )
        )
    }

    open fun trackTakeLaterTapped() {
        if (AppUtils.isContextAlive(context)) {
            trackingViewModel.trackEvent(
                "Onboarding Interaction",
                mapOf(
                    "position" to "Start Assessment Screen",
                    "action" to "Tap Take Later",
                    "location" to AnalyticsValue.LOCATION_ONBOARDING.displayName,
                    "screen_name" to "Session Intro Screen"
                )
            )
        }
    }

    open fun trackCloseTapped() {
        if (AppUtils.isContextAlive(context)) {
            trackingViewModel.trackEvent(
                "Onboarding Interaction",
                mapOf(
                    "position" to "Start Assessment Screen",
                    "action" to "Tap X",
                    "location" to AnalyticsValue.LOCATION_ONBOARDING.displayName,
                    "screen_name" to "Session Intro Screen"
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The status bar styling needs an Activity, so any other Context type is skipped.
        if (context is Activity) {
            TextFormatter.setLightStatusBar(context)
        }
    }

}
