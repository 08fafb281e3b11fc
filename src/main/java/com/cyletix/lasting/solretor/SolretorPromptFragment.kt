/*
 * Shows an offer prompt whose behaviour depends on two optional fragment arguments: a
 * recommendations flag and a location label for analytics. onInitialize reads those arguments and
 * decides what the offer button does. From recommendations, the button logs a code request and
 * closes. Otherwise it logs an open and sends the user to the remote-config URL in a browser. When
 * the host is a SessionActivity, the header is shown on attach and on every resume, and
 * closeOrContinue either ends the session or goes back.
 */
package com.cyletix.lasting.solretor

import android.content.Context
import android.os.Bundle
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseFragment
import com.cyletix.lasting.data_source.common.remote_config.RemoteConfig
import com.cyletix.lasting.databinding.FragmentSolretorPromptBinding
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.session.SessionActivity

class SolretorPromptFragment : BaseFragment<FragmentSolretorPromptBinding>() {

    /**
     * Stays false when no arguments are given; onInitialize and closeOrContinue both read it.
     */
    private var isFromRecommendations: Boolean = false
    /**
     * Sent as the "Location" analytics property; "Home tab" is used when the argument is missing
     * or null.
     */
    private var screenLocation: String = "Home tab"

    companion object {
        /**
         * Leaves arguments null, so both fields keep their defaults.
         */
        fun newInstance(): SolretorPromptFragment = SolretorPromptFragment()
        /**
         * The bundle keys must match the ones onInitialize reads, or the values silently fall back
         * to defaults.
         */
        fun newInstance(fromRecommendations: Boolean = false, fromLocation: String): SolretorPromptFragment {
            return SolretorPromptFragment().apply {
                val args = Bundle().apply {
                    putBoolean("FROM_RECOMMENDATIONS_EXTRA", fromRecommendations)
                    putString("LOCATION_EXTRA", fromLocation)
                }
                arguments = args
            }
        }
    }

    override fun getLayoutResourceId(): Int? {
        return R.layout.fragment_solretor_prompt
    }

    /**
     * Arguments are copied into fields before the binding is set up, because the binding variables
     * and click handlers depend on them.
     */
    override fun onInitialize() {
        super.onInitialize()
        arguments?.let {
            isFromRecommendations = it.getBoolean("FROM_RECOMMENDATIONS_EXTRA", false)
            screenLocation = it.getString("LOCATION_EXTRA") ?: "Home tab"
        }
        val currentUser = DataController.shared().currentUser
        mBinding.apply {
            fromRecommendations = isFromRecommendations
            // The user counts as premium if either their own flag or an active subscription says
            // so; a null user leaves only the subscription check.
            isPremium = (currentUser?.isPremium ?: false) || DataController.shared().subscriptionActive
            closeButton.setOnClickListener { closeOrContinue() }
            solretorFooterContainer.getMatchedButton.setOnClickListener {
                // Taps are ignored when the context is not available.
                if (context.isAvailable()) {
                    val url = RemoteConfig.solretorOfferUrl
                    // Inside the apply block this reads the binding variable assigned above, which
                    // holds the same value as isFromRecommendations.
                    if (fromRecommendations) {
                        // We don't wanna navigate the user
                        analyticsTracker.trackEvent(
                            event = "Solretor Offer Code Requested",
                            properties = mapOf(
                                "Location" to screenLocation,
                                "url" to url
                            ).toList()
                        )
                        closeOrContinue()
                    }
                    else {
                        analyticsTracker.trackEvent(
                            event = "Solretor Offer Opened",
                            properties = mapOf(
                                "Location" to screenLocation,
                                "url" to url
                            ).toList()
                        )
                        // Opens the offer outside the app and leaves this screen in place.
                        context?.browse(url)
                    }
                }
            }
            // The skip button gets a listener only in the recommendations flow.
            if (fromRecommendations) {
                solretorFooterContainer.skipButton.setOnClickListener { closeOrContinue() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onAttach does the same thing; repeating it here shows the header again whenever the
        // fragment returns to the foreground.
        activity.let {
            if (it != null && it is SessionActivity) {
                it.showSolretorPromptHeader()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? SessionActivity)?.apply {
            showSolretorPromptHeader()
        }
    }

    /**
     * Does nothing when detached, because activity is null. From recommendations with a
     * SessionActivity host, the session is closed; in every other case the back action runs.
     */
    private fun closeOrContinue() {
        activity?.let { act ->
            if (isFromRecommendations) {
                if (act is SessionActivity) act.closeSession()
                else act.onBackPressed()
            }
            else act.onBackPressed()
        }
    }
}
