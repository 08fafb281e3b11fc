/*
 * Web-onboarding variant of the session intro screen, driven by an OnboardingPagerRouter.
 * onViewReady marks the shared view model as web onboarding at session index 1 before the base
 * setup runs, and the header shows the estimated length. Close, skip and start taps each send an
 * Onboarding Interaction event, and the three events differ only in their action value. Starting
 * needs a live context and a non-null session, and it hands the router only the session id.
 */
package com.cyletix.lasting.v2.scenes.session.fragments.onboarding

import app.util.AppUtils

import app.analytics2.AnalyticsValue
import app.databinding.SessionIntroBinding
import app.navigation.OnboardingPagerRouter
import com.cyletix.lasting.data.session.Session
import com.garvovel.lasting.R
import session.ui.SessionIntroFragment as SessionIntroFragment2
import ui.header.HeaderCell
import java.util.Locale

class OnboardingWebSessionIntroFragment : SessionIntroFragment2<OnboardingPagerRouter>() {

    override fun prepareSessionView() {
        if (AppUtils.isContextAlive(context)) {
            // Leaves the intro for the home navigation flow, but only while the context is still
            // alive.
            router.showHomeNavFlow()
        }
    }

    override fun showEstimatedMinutes(minutes: Int?) {

        val timeText = minutes?.run {
            getString(R.string.session_length, minutes).uppercase(Locale.getDefault())
        }
        val cell = HeaderCell(
            showClose = true,
            boldTitle = true,
            secondaryTitle = timeText,
            backListener = { router.close() })
        (binding!! as SessionIntroBinding).header.applyConfig(cell)
    }

    override val isOnboardingWelcome: Boolean
        get() = true

    override fun trackCloseTapped() {
        if (AppUtils.isContextAlive(context)) {
            val flow = AnalyticsValue.LOCATION_ONBOARDING_WEB_FLOW.displayName
            trackingViewModel.trackEvent(
                "Onboarding Interaction",
                mapOf(
                    "position" to "Start Assessment Screen",
                    "action" to "Tap X",
                    "location" to flow,
                    "screen_name" to "Session Intro Screen"
                )
            )
        }
    }

    /**
     * Both fields are set before super.onViewReady() so the base setup already sees index 1 and
     * the web flag; SessionIntroViewModel loads the foundation series for sessionIndex on
     * ON_START.
     */
    override fun onViewReady() {
        viewModel.run {
            sessionIndex = 1
            fromWebOnboarding = true
        }
        super.onViewReady()
    }

    override fun trackTakeLaterTapped() {
        if (AppUtils.isContextAlive(context)) {
            val flow = AnalyticsValue.LOCATION_ONBOARDING_WEB_FLOW.displayName
            trackingViewModel.trackEvent(
                "Onboarding Interaction",
                mapOf(
                    "position" to "Start Assessment Screen",
                    "action" to "Tap Skip for now",
                    "location" to flow,
                    "screen_name" to "Session Intro Screen"
                )
            )
        }
    }

    override fun showSession(session: Session?) {
        if (AppUtils.isContextAlive(context) && session != null) {
            val flow = AnalyticsValue.LOCATION_ONBOARDING_WEB_FLOW.displayName
            trackingViewModel.trackEvent(
                "Onboarding Interaction",
                mapOf(
                    "position" to "Start Assessment Screen",
                    "action" to "Tap Start",
                    "location" to flow,
                    "screen_name" to "Session Intro Screen"
                )
            )
            // Unlike the plain onboarding screen, this passes the session id with a LOCATION_EXTRA
            // map, and the event is tracked before navigating.
            router.showSessionNavFlow(mapOf("LOCATION_EXTRA" to AnalyticsValue.LOCATION_ONBOARDING), session.id)
        }
    }
}
