/*
 * Session intro screen: sets up the header with the estimated length and a close action, and
 * routes to the session flow when a session is shown.
 */
package com.cyletix.lasting.v2.scenes.session.fragments

import com.cyletix.lasting.data.session.Session
import com.garvovel.lasting.R
import ui.header.HeaderCell
import session.ui.SessionIntroFragment as SessionIntroFragment2
import java.util.Locale
import app.navigation.SessionFlowRouter
import app.util.AppUtils

class SessionIntroFragment: SessionIntroFragment2<SessionFlowRouter>() {
    override fun prepareSessionView() {
        // Skips routing if the context is no longer alive.
        if (AppUtils.isContextAlive(context)) {
            router.startSession()
        }
    }

    override fun showEstimatedMinutes(estimatedMinutes: Int?) {
        // For example, 12 minutes is formatted into session_length and uppercased in the default
        // locale. A null value leaves the header with no secondary title.
        val estimatedMinutesString = estimatedMinutes?.let { getString(R.string.session_length, it.toString()).uppercase(
            Locale.getDefault()) }
        val headerCell = HeaderCell(
            showClose = true,
            secondaryTitle = estimatedMinutesString,
            boldTitle = true,
            closeListener = { router.navigateBack() }
        )
        binding.header.applyConfig(headerCell)
    }

    override fun showSession(session: Session?) {
        // A start tap is tracked only when a session exists and the context is alive, so each
        // routed session is counted once.
        if (AppUtils.isContextAlive(context) && session != null) {
            trackStartTapped()
            router.showSessionFlow(session, viewModel.mAnalyticProperties)
        }
    }

}
