/*
 * Shows a blocking premium screen built around a monthly subscription. The start button logs an
 * analytics event and asks the host BillingCapableActivity to buy the monthly plan; the close
 * button logs an event and finishes the host. The fragment listens on the default EventBus from
 * view creation until onDestroy. A billing-initialized event fills in the price-dependent text and
 * tappable legal links, and a null user response closes the screen.
 */
package com.cyletix.lasting.legacy.ui.premium

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.databinding.FragmentPremiumBlockerBinding
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.createTappableText
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.base.BillingCapableActivity
import com.cyletix.lasting.legacy.ui.base.events.BillingInitializedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PremiumBlockerFragment : BaseFragment() {

    // region Properties

    lateinit var binding: FragmentPremiumBlockerBinding

    // endregion

    // region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_premium_blocker, container, false)

        (activity as? BillingCapableActivity)?.let { activity ->
            binding.startTrialButton.setOnClickListener {
                analyticsTracker.trackEvent(
                    "Premium Screen Interaction",
                    mapOf(
                        "product_id" to BillingCapableActivity.monthlySubscriptionKey,
                        "Location" to "Premium Blocker",
                        "Action" to "Initiate Payment",
                        "Duration" to activity.getDurationString(),
                        "Label" to "Monthly (7-day trial)",
                        "Variant" to activity.variant
                    ).toList()
                )
                activity.purchaseSingleMonthlySubscription()
            }
        }

        binding.closeButton.setOnClickListener {
            // The exit event is logged only for a billing-capable host, but the host is finished
            // in every case.
            activity?.let { activity ->
                if (activity is BillingCapableActivity) {
                    analyticsTracker.trackEvent(
                        "Premium Screen Interaction",
                        mapOf(
                            "product_id" to BillingCapableActivity.monthlySubscriptionKey,
                            "Location" to "Premium Blocker",
                            "Action" to "Exit Screen",
                            "Duration" to activity.getDurationString(),
                            "Label" to "Monthly (7-day trial)",
                            "Variant" to activity.variant
                        ).toList()
                    )
                }

                activity.finish()
            }
        }

        // Registered here and unregistered in onDestroy, so events are delivered only between
        // those two calls.
        EventBus.getDefault().register(this)

        return binding.root
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // endregion

    // region Events

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse?) {
        // A null response closes the host activity; non-null responses are ignored.
        if (response == null && activity != null) {
            activity?.finish()
        }
    }

    /**
     * The price text waits for this event because it comes from getSingleMonthlySubscriptionCost
     * on the host.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingInitialized(event: BillingInitializedEvent) {
        (activity as BillingCapableActivity?)?.let { activity ->
            val pricingText = getString(R.string.premium_monthly_terms, activity.getSingleMonthlySubscriptionCost())
            // The two createTappableText calls turn the privacy-policy and terms labels inside the
            // pricing text into links. Each link opens its page in a browser, but only while the
            // view's context is still available.
            val terms = binding.terms
            terms.text = pricingText
                .createTappableText(
                    R.color.grey,
                    getString(R.string.privacy_policy_label)
                ) {
                    if (terms.context.isAvailable()) {
                        terms.context?.browse("http://www.premium-app.example/privacy-policy")
                    }
                }.createTappableText(
                    R.color.grey,
                    getString(R.string.terms_label)
                ) {
                    if (terms.context.isAvailable()) {
                        terms.context?.browse("http://www.premium-app.example/terms")
                    }
                }
            // A transparent highlight hides the tap flash, and LinkMovementMethod is required for
            // the clickable spans to receive touches.
            terms.highlightColor = Color.TRANSPARENT
            terms.movementMethod = LinkMovementMethod.getInstance()
            // The blocker body text embeds the same monthly price.
            binding.text.text = getString(R.string.premium_blocker_text, activity.getSingleMonthlySubscriptionCost())
        }
    }

    //endregion
}
