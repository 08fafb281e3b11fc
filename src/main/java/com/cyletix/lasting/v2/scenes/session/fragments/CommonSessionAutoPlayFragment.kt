/*
 * Drives the screen shown after a session ends, where the user can play the next session or leave.
 * Setup in onViewReady wires the header close button, the session-info cell and the footer to this
 * fragment's FooterListener methods, and observes session-start results. Play-next reads the user,
 * next series and next session from the view model and may send non-premium users to a premium
 * gate before asking the view model to mark the session started. Exit either goes back inside the
 * auto-play activity or restarts MainActivity.
 */
package com.cyletix.lasting.v2.scenes.session.fragments

import app.analytics2.AnalyticsValue
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.navigation.k0_2
import autoplay.AutoPlayListener
import app.session.autoplay.SessionNavigationHandler
import app.base.PartnerBindingFragment
import app.session.cells.SessionCompleteFooterCell
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity
import com.cyletix.lasting.v2.scenes.session.components.SessionCompleteFooterLayout
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.controller.DataController
import app.databinding.SessionBinding
import util.TextFormatter.setLightStatusBar
import util.TextFormatter.setStatusBarColor
import ui.header.HeaderCell
import ui.header.HeaderTheme
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import app.navigation.ComparisonRouter
import app.ui.base3.BaseActivity

abstract class CommonSessionAutoPlayFragment  : PartnerBindingFragment<ComparisonRouter, SessionBinding, SessionAutoPlayViewModel>(
    SessionAutoPlayViewModel::class
), SessionCompleteFooterLayout.FooterListener {

    override fun onResume() {
        super.onResume()

        // Loading is cleared here and in onAttach, so it is also cleared when the fragment comes
        // back to the foreground.
        val context = this.context
        if (context is SessionActivity) {
            context.setLoading(false)
        }
    }

    override fun onPlayNextClicked() {
        val user = k0_2.q0(viewModel.userResult()) as User?
        val nextSession = k0_2.q0(viewModel.nextUpSessionResult()) as Session?
        val nextSeries = k0_2.q0(viewModel.nextUpSeriesResult()) as Series?

        if (user == null || nextSeries == null || nextSession == null) {
            // With any of the three values missing there is nothing to start, so the tap is
            // ignored.
            return
        }

        // The first session of a series and premium users skip the premium check
        if (nextSeries.position != 1 && !user.isPremium) {
            // Creates the shared DataController on first use and registers it with the default
            // EventBus only if it is not already registered.
            if (DataController.instance == null) {
                DataController.instance = DataController()
                try {
                    if (!EventBus.getDefault().isRegistered(DataController.instance)) {
                        EventBus.getDefault().register(DataController.instance)
                    }
                } catch (e: EventBusException) {
                }
            }

            // A gated case, for example series position 3, a non-premium user and an unloaded
            // controller, stops here. A position-1 series skips the whole block and reaches
            // markSessionAsStarted.
            if (!DataController.instance!!.loaded) {
                if (activity is SessionAutoPlayActivity) {
                    // If already in AutoPlay, just refresh
                    router.showSessionAutoPlay(nextSeries.id)
                } else {
                    // Otherwise launch PremiumActivity
                    val intent = Intent(context as BaseActivity, PremiumActivity::class.java)
                    intent.putExtra("SESSION_ID_EXTRA", nextSeries.id)
                    intent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_SESSION.displayName)
                    // A negative request code means no result is delivered back, so this behaves
                    // like a plain start.
                    intent.data = null
                    (context as BaseActivity).startActivityForResult(intent, -1, null)
                }
                return
            }
        }

        val fromSessionPage = activity is SessionActivity

        // The outcome of this call arrives through userSessionStartResult, which onViewReady
        // observes.
        viewModel.markSessionAsStarted(nextSession.id)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_session_autoplay
    }

    override fun onViewReady() {
        // Bindings
        binding.autoPlayViewModel = viewModel

        // The close button runs the same exit path as the footer's exit action.
        val headerCell = HeaderCell(
            theme = HeaderTheme.TRANSPARENT,
            showClose = true,
            closeListener = { onExitClicked() }
        )
        binding.headerLayout.applyConfig(headerCell)

        val sessionInfoCell =
            SessionCompleteFooterCell(this)
        binding.setSessionInfo(sessionInfoCell)

        val autoPlayCell =
            AutoPlayListener(this)
        binding.sessionComplete.setListener(autoPlayCell)

        // Subscriptions
        val sessionStartObserver = SessionNavigationHandler(this)
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.userSessionStartResult().observe(viewLifecycleOwner) { sessionStartObserver(it) }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SessionActivity) {
            context.setLoading(false)
        }

        if (context is Activity) {
            val activity = context as Activity
            // Sets a white status bar with dark icons as soon as the fragment attaches, before its
            // view is drawn.
            setStatusBarColor(activity, R.color.white)
            setLightStatusBar(activity)
        }
    }

    override fun onExitClicked() {
        val activity = activity

        // Inside the auto-play activity the router goes back. In any other host, MainActivity is
        // started with CLEAR_TOP and NEW_TASK so the activities above it are cleared. A null
        // activity, while detached, does nothing.
        if (activity is SessionAutoPlayActivity) {
            router.navigateBack()
        } else if (activity != null) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = null
            activity.startActivityForResult(intent, -1, null)
            activity.overridePendingTransition(R.anim.appear, R.anim.slide_out)
        }
    }
}
