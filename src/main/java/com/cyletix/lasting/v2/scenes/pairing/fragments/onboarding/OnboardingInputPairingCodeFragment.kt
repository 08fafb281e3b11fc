/*
 * Adds onboarding behaviour to the shared pairing-code screen. Once the base view is ready, it
 * attaches OnboardingPairedViewModel to the fragment lifecycle, installs a header with a back
 * button and a Skip text close button, and binds the view model into the layout. When pairing
 * completes, it starts loading the foundation series and then sends the router to the 30-day
 * premium screen. The status bar is forced white and light while the screen is shown.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding

import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsValue
import app.click.ClickDispatcher
import app.databinding.PartnerPairBinding
import app.listeners.ViewClickListener
import app.navigation.OnboardingRouter2
import app.pairing.PairingCodeFragment
import util.TextFormatter
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import com.garvovel.lasting.R
import ui.header.CloseType
import ui.header.HeaderCell

class OnboardingInputPairingCodeFragment : PairingCodeFragment<OnboardingRouter2>() {

    private val pairedViewModel: OnboardingPairedViewModel by viewModels()

    override fun onViewReady() {
        super.onViewReady()
        // This observes the fragment lifecycle rather than the view lifecycle, and adding the same
        // observer again for a later view is ignored by the lifecycle registry.
        lifecycle.addObserver(pairedViewModel)

        val b = binding as PartnerPairBinding

        val headerCell = HeaderCell(
            backListener = ViewClickListener(7, this),
            closeType = CloseType.TEXT,
            closeText = getString(R.string.skip),
            showBack = true,
            showClose = true,
            closeListener = ClickDispatcher(10, this)
        )

        b.header.applyConfig(headerCell)
        b.setOnboardingPairedViewModel(pairedViewModel)
    }

    override fun getDefaultLocation(): String {
        return AnalyticsValue.LOCATION_ONBOARDING.displayName
    }

    override fun onPairingComplete() {
        // The load is requested before navigating, so it has already started when the premium
        // screen opens.
        pairedViewModel.loadFoundationSeries()
        router.showOnboardingPremium30Day()
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Applies a light white status bar on attach and on resume; onPause undoes it.
        if (context is android.app.Activity) {
            val a = context
            TextFormatter.setStatusBarColor(a, R.color.white)
            TextFormatter.setLightStatusBar(a)
        }
    }

    override fun onResume() {
        super.onResume()

        // getContext is null once the fragment is detached, in which case nothing changes; onPause
        // uses the same guard before resetting.
        this.getContext()?.let { a ->
            if (a is android.app.Activity) {
                TextFormatter.setStatusBarColor(a, R.color.white)
                TextFormatter.setLightStatusBar(a)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        this.getContext()?.let { a ->
            if (a is android.app.Activity) {
                TextFormatter.resetStatusBar(a)
            }
        }
    }
}
