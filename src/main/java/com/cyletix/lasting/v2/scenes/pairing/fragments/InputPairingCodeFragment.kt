/*
 * Collects a partner pairing code. onCreateView takes the last path segment of the activity
 * intent's data as a candidate code. onViewReady then sets the back header, fills the code view
 * with that code and observes the view model's user result through InputCodeStateObserver.
 * sourceLocation lives in the companion object, so every instance shares its value and it outlives
 * any single instance; getDefaultLocation reports it.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.ClickDispatcher
import com.cyletix.lasting.v2.scenes.main.home.vm.ObserverWrapper
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import app.databinding.PartnerPairBinding
import ui.header.HeaderCell
import app.util.AppUtils
import app.navigation.PartnerNavigator
import app.pairing.PairingCodeFragment
import app.core.ui.InputCodeStateObserver
import timber.log.Timber
import app.analytics2.AnalyticsValue

/**
 * Lets the user enter the partner pairing code, prefilled from a deep link when present.
 */
class InputPairingCodeFragment : PairingCodeFragment<PartnerNavigator>() {

    private var pairingCode: String? = null

    override fun getDefaultLocation(): String {
        return sourceLocation
    }

    override fun onViewReady() {
        super.onViewReady()
        // With no arguments, sourceLocation keeps whatever value an earlier instance left. A
        // deep-link code then overrides either value.
        if (null != arguments) {
            sourceLocation =
                arguments?.getString("LOCATION_EXTRA") ?: AnalyticsValue.LOCATION_PAIRING.displayName
        }
        (binding!! as PartnerPairBinding).run {
            val headerCell = HeaderCell(showBack = true, backListener = ClickDispatcher(4, this@InputPairingCodeFragment))
            header.applyConfig(headerCell)

            if (!pairingCode.isNullOrBlank()) {
                sourceLocation = AnalyticsValue.LOCATION_DEEP_LINK.displayName
                pairingCode?.let {
                    // Dashes are stripped before filling the view, so ABC-123 becomes ABC123.
                    codeView.setCode(it.replace("-", ""))
                }
            }

            ((this@InputPairingCodeFragment.viewModel as PartnerPairViewModel).userResult().observe(viewLifecycleOwner, ObserverWrapper(29, InputCodeStateObserver(this@InputPairingCodeFragment))))

        }
    }

    override fun onPairingComplete() {
        viewModel.fetchUserInfo()
        router.showPartnerPaired(false, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val data = activity?.intent?.data
        // PartnerPairingActivity clears this data in onStart, so a code is found only if this view
        // is created while the data is still set. An exception while reading it is only logged.
        if (null != data) {
            try {
                val segments = data.pathSegments
                if (segments.isNotEmpty()) {
                    pairingCode = segments.last().toString()
                }
            } catch (e: Exception) {
                Timber.tag(AppUtils.getTag(this))
                Timber.e(e)
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        var sourceLocation: String = AnalyticsValue.LOCATION_PAIRING.displayName
    }


}
