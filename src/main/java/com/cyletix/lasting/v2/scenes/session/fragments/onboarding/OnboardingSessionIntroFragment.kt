/*
 * Onboarding variant of the session intro screen. Before the session view opens, it closes the
 * survey. Its header shows the estimated length and closes the app on back. Starting a session
 * needs a live context and a non-null session; it records the start tap and then routes to the
 * session with the onboarding location.
 */
package com.cyletix.lasting.v2.scenes.session.fragments.onboarding

import app.util.AppUtils

import app.analytics2.AnalyticsValue
import app.databinding.SessionIntroBinding
import app.navigation.OnboardingRouter2
import com.cyletix.lasting.data.session.Session
import com.garvovel.lasting.R
import session.ui.SessionIntroFragment as SessionIntroFragment2
import ui.header.HeaderCell
import java.util.Locale

class OnboardingSessionIntroFragment : SessionIntroFragment2<OnboardingRouter2>() {

    override fun prepareSessionView() {
        if (AppUtils.isContextAlive(context)) {
            router.closeSurvey()
        }
    }

    override fun showEstimatedMinutes(minutes: Int?) {

        // Null minutes give a null secondary title; otherwise the formatted length is uppercased
        // in the device locale.
        val timeText = minutes?.run {
            getString(R.string.session_length, minutes).uppercase(Locale.getDefault())
        }
        val cell = HeaderCell(
            showClose = true,
            boldTitle = true,
            secondaryTitle = timeText,
            backListener = { router.closeApp() },
            showStatusBarPlaceholder = true)
        (binding!! as SessionIntroBinding).header.applyConfig(cell)
    }

    override val isOnboardingWelcome: Boolean
        get() = true

    override fun showSession(session: Session?) {
        if (AppUtils.isContextAlive(context) && session != null) {
            trackStartTapped()
            router.showSession(session, mapOf("location" to AnalyticsValue.LOCATION_ONBOARDING))
        }
    }
}
