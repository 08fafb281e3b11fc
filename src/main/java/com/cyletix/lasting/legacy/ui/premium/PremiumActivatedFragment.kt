/*
 * Confirms that premium is active, names the partner when one is known, and offers an invite code
 * by SMS to users who are not paired. The analytics location comes from the host activity's
 * intent. Leaving the screen and the outcome of the SMS are tracked as "Premium Screen
 * Interaction" events. When the host is PremiumActivity, closing returns a result carrying
 * "premium" and an optional start series, then finishes with a custom animation. The SMS launcher
 * is a property so that it is registered before the fragment is created, as the Activity Result
 * API requires.
 */
package com.cyletix.lasting.legacy.ui.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentPremiumActivatedBinding
import com.cyletix.lasting.extensions.createBoldText
import com.cyletix.lasting.extensions.shareSms
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.base.BillingCapableActivity
import com.cyletix.lasting.legacy.ui.series.SeriesDetailFragment

class PremiumActivatedFragment : BaseFragment() {

    companion object {
        fun newInstance() = PremiumActivatedFragment()
    }


    /**
     * Stays empty unless the host intent carries mixpanel_location; the SMS events replace a blank
     * value with "Onboarding", but the exit event sends it unchanged.
     */
    var location = ""


    /**
     * Only RESULT_CANCELED and RESULT_OK are tracked; any other result code records nothing.
     */
    private val smsResult =     registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                analyticsTracker.trackEvent(
                    "Premium Screen Interaction", mapOf(
                        "Location" to location.ifBlank {
                            "Onboarding"
                        },
                        "Action" to "message canceled"
                    ).toList()
                )
            } else if (result.resultCode == Activity.RESULT_OK) {
                analyticsTracker.trackEvent(
                    "Premium Screen Interaction", mapOf(
                        "Location" to location.ifBlank {
                            "Onboarding"
                        },
                        "Action" to "message sent"
                    ).toList()
                )
            }
        }







    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentPremiumActivatedBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_premium_activated, container, false)
        if (activity != null) {
            // Clears any loading indicator the billing activity may still be showing when this
            // screen appears.
            if (activity is BillingCapableActivity) {
                (activity as BillingCapableActivity?)?.forceHideLoading()
            }
            activity?.intent?.getStringExtra("mixpanel_location")?.let {
                location = it
            }
        }
        binding.closeButton.setOnClickListener {
            // The exit event needs the billing activity for its duration and variant, so it is
            // tracked only under that host.
            if (activity is BillingCapableActivity) {
                (activity as BillingCapableActivity?)?.let {
                    analyticsTracker.trackEvent(
                        "Premium Screen Interaction", mapOf(
                            "Location" to location,
                            "Action" to "Exit Screen",
                            "Duration" to it.getDurationString(),
                            "Variant" to it.variant
                        ).toList()
                    )
                }
            }

            if (activity is PremiumActivity) {
                val premiumActivity = activity as PremiumActivity?
                val intent = Intent()
                intent.putExtra("premium", "true")
                // A negative startSeries means none, so the extra is added only for values of 0 or
                // more.
                if (premiumActivity != null && premiumActivity.startSeries >= 0) {
                    intent.putExtra("startSeries", premiumActivity.startSeries)
                }
                premiumActivity?.setResult(SeriesDetailFragment.SERIES_DETAIL_RESULT, intent)
                premiumActivity?.finish()
                // Called after finish so the slide-out animation applies to this exit.
                premiumActivity?.overridePendingTransition(R.anim.appear, R.anim.slide_out)
            }
        }
        val user = DataController.shared().currentUser
        val userPartnerName = user?.getUserPartnerName()
        // A null user or a blank partner name falls back to the generic message.
        if (userPartnerName.isNullOrBlank()) {
            binding.text.text = getString(R.string.premium_message_no_partner)
        } else {
            val partnerName =
                (if (!user?.getUserPartnerName().isNullOrBlank()) user?.getUserPartnerName() else user?.partnerEmail)
                    ?: ""
            // The partner name is inserted into the message and shown in bold.
            binding.text.text = getString(R.string.premium_message, partnerName).createBoldText(partnerName)
        }

        // A null user gives false here, so the invite branch runs with a null partner code.
        if (user?.isPaired() == true) {
            binding.partnerCodeLayout.visibility = View.GONE
            binding.invitePartnerInclude.show = false
        } else {
            binding.inviteCode.text = user?.partnerCode
            // The SMS is launched through smsResult so that its sent or cancelled outcome is
            // tracked.
            binding.invitePartnerInclude.nextButton.setOnClickListener {
                context?.let { ctx -> ctx.shareSms(
                    getString(R.string.invite_partner_sms_message, user?.partnerCode), smsResult) }
            }
        }
        return binding.root
    }

}
