/*
 * Shows a retreat offer screen whose details come from RemoteConfig and are pushed into the data
 * binding together with the user's premium state. Creation arguments are read in onInitialize
 * before the bindings and click listeners are set up. Tapping reserve logs an analytics event with
 * the screen location and link, opens the link in a browser, then leaves through closeOrContinue.
 * The close button uses the same exit path, which ends the session only when the screen was opened
 * from recommendations inside SessionActivity.
 */
package com.cyletix.lasting.retreat

import android.content.Context
import android.os.Bundle
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseFragment
import com.cyletix.lasting.data_source.common.remote_config.RemoteConfig
import com.cyletix.lasting.databinding.FragmentDynamicRetreatPromptBinding
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.session.SessionActivity

class DynamicRetreatPromptFragment :
    BaseFragment<FragmentDynamicRetreatPromptBinding>() {

    companion object {
        fun newInstance():DynamicRetreatPromptFragment {
            return DynamicRetreatPromptFragment()
        }

        /**
         * fromLocation has no default, so this overload always supplies both argument keys, and
         * they must match the keys read back in onInitialize.
         */
        fun newInstance(fromRecommendations:Boolean = false, fromLocation: String):DynamicRetreatPromptFragment {
            val fragment = DynamicRetreatPromptFragment()

            val bundle = Bundle()
            bundle.putBoolean("FROM_RECOMMENDATIONS_EXTRA", fromRecommendations)
            bundle.putString("LOCATION_EXTRA", fromLocation)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * These defaults stay in effect when the fragment comes from the no-argument newInstance,
     * because arguments is then null and the let block is skipped.
     */
    private var isFromRecommendations = false
    private var screenLocation = "Session"

    override fun getLayoutResourceId() = R.layout.fragment_dynamic_retreat_prompt

    override fun onInitialize() {
        super.onInitialize()
        arguments?.let {
            isFromRecommendations = it.getBoolean("FROM_RECOMMENDATIONS_EXTRA", false)
            // A missing or null location string falls back to "Session", the same value as the
            // field default.
            screenLocation = it.getString("LOCATION_EXTRA") ?: "Session"
        }

        DataController
            .shared()
            .currentUser
            .let { user ->
                mBinding.apply {
                    retreatDetails = RemoteConfig.retreatDetails
                    fromRecommendations = isFromRecommendations
                    // A null user or a false flag still counts as premium when a subscription is
                    // active; only both false gives false.
                    isPremium = user?.isPremium == true || DataController.shared().subscriptionActive
                    closeButton.setOnClickListener { closeOrContinue() }

                    retreatFooterContainer.reserveButton.setOnClickListener {
                        if (context.isAvailable()) {
                            // The event is tracked before the browser opens and before the screen
                            // closes, so the open is logged even though the fragment is leaving.
                            RemoteConfig.retreatDetails.retreatLink.let { url ->
                                analyticsTracker.trackEvent("Retreat Offer Opened", mapOf(
                                    "Location" to screenLocation,
                                    "url" to url
                                ).toList())

                                context?.apply { browse(url) }
                                closeOrContinue()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Ending the session needs both conditions: fromRecommendations true and a SessionActivity
     * host; any other combination, including recommendations in another activity, falls back to a
     * back press.
     */
    private fun closeOrContinue() {
        activity?.apply {
            if (isFromRecommendations) {
                if (this is SessionActivity) {
                    this.closeSession()
                } else {
                    this.onBackPressed()
                }
            } else {
                this.onBackPressed()
            }
        }
    }

    /**
     * The header is requested on both attach and resume, so it is shown on first display and again
     * whenever the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        (activity as? SessionActivity)?.showRetreatPromptHeader()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? SessionActivity)?.showRetreatPromptHeader()
    }
}
