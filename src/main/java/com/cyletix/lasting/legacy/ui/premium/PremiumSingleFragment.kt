/*
 * Shows a single monthly-subscription premium offer inside a hosting activity, with a close
 * button, a start-trial button and terms text carrying the localized price. The analytics location
 * is resolved once, from saved state, arguments, the launching intent or the billing activity, and
 * is sent with every tracked interaction. While started, the fragment listens on the default
 * EventBus: billing initialization rebuilds the price text, and each user response re-checks
 * premium status and pairing. Pairing state captured at view creation lets it spot a user who has
 * just paired with a non-premium partner.
 */
package com.cyletix.lasting.legacy.ui.premium

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.cyletix.lasting.R
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.databinding.FragmentPremiumSingleBinding
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.createTappableText
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.BaseActivity
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.base.BillingCapableActivity
import com.cyletix.lasting.legacy.ui.base.events.BillingInitializedEvent
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.cyletix.lasting.v2.scenes.main.MainActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated(message = "Use newer Premium Single Screens")
class PremiumSingleFragment: BaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    lateinit var mBinding: FragmentPremiumSingleBinding

    /**
     * Whether the user was paired when last checked; onSuccessResponse compares against it to
     * detect a fresh pairing.
     */
    private var userPairState: Boolean = false
    /**
     * Read only by refreshActivity to decide whether to log a pairing-with-premium-partner event.
     */
    private var attemptingPairing = false
    /**
     * Location sent with every analytics event; it can stay null or blank if no source supplies
     * one.
     */
    private var location: String? = ""

    /**
     * Saving these keys lets onCreateView restore them after recreation instead of resolving the
     * location again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("userPairState", userPairState)
        outState.putBoolean("attemptingPairing", attemptingPairing)
        outState.putString("location", location)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_premium_single,
                container, false)

        // Restored state takes priority, so arguments and intent extras are consulted only on
        // first creation.
        if (savedInstanceState != null) {
            userPairState = savedInstanceState.getBoolean("userPairState", false)
            attemptingPairing = savedInstanceState.getBoolean("attemptingPairing", false)
            location = savedInstanceState.getString("location")
        } else {
            val args = arguments
            if (args != null) {
                location = args.getString("location")
            }
            // Fall back to the launching intent's location, then to the billing screen's location
            if (location.isNullOrBlank() && activity != null) {
                requireActivity().intent.getStringExtra("mixpanel_location")?.let {
                    location = it
                } ?: run {
                    // Reached only when the intent has no such extra; on a host that is not
                    // billing-capable the location stays blank.
                    if (activity is BillingCapableActivity) {
                        location = (activity as BillingCapableActivity).screenLocation
                    }
                }
            }
        }

        mBinding.closeButton.setOnClickListener {
            activity?.let {
                // The exit is handled only when the host is PremiumActivity; on any other host the
                // tap does nothing.
                if (it is PremiumActivity) {
                    analyticsTracker.trackEvent("Premium Screen Interaction",
                            mapOf(
                                    "Location" to location,
                                    "Action" to "Exit Screen",
                                    "Duration" to it.getDurationString(),
                                    "Variant" to it.variant
                            ).toList()
                    )
                    // If no main activity is reachable from the host, one is started before
                    // finishing so that closing still leads to the main screen; a negative request
                    // code means no result is delivered back.
                    if (it is BaseActivity && (it as? BaseActivity)?.getMainActivity() == null) {
                        val newIntent = Intent(it, MainActivity::class.java)
                        newIntent.data = null
                        it.startActivityForResult(newIntent, -1, null)
                    }
                    // Finishing comes first so that the custom exit animation applies to this
                    // closing.
                    it.finish()
                    it.overridePendingTransition(R.anim.appear, R.anim.slide_out)
                }
            }
        }

        mBinding.startTrialButton.setOnClickListener {
            // Taps on a host that is not billing-capable are ignored; the event is logged right
            // after the purchase flow is requested, not after it completes.
            if (activity is BillingCapableActivity) {
                val billingActivity = (activity as BillingCapableActivity)
                billingActivity.purchaseSingleMonthlySubscription()
                trackInitiatePaymentEvent(BillingCapableActivity.monthlySubscriptionKey, "1 Month (7-day trial)")
            }
        }

        // Runs after any restore, so the restored value is replaced by the current pairing state;
        // a null user counts as unpaired.
        userPairState = DataController.shared().currentUser?.isPaired() == true

        return mBinding.root
    }

    /**
     * Logs an Initiate Payment event with the product id and label; nothing is logged when the
     * host is not billing-capable.
     */
    private fun trackInitiatePaymentEvent(productId: String, label: String) {
        (activity as? BillingCapableActivity)?.let {
            analyticsTracker.trackEvent("Premium Screen Interaction",
                mapOf(
                    "product_id" to productId,
                    "Location" to location,
                    "Action" to "Initiate Payment",
                    "Duration" to it.getDurationString(),
                    "Variant" to it.variant,
                    "Label" to label
                ).toList()
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // Registering in onStart and removing in onStop keep the subscriptions balanced, so events
        // are handled only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // Each resume requests a fresh profile and rebuilds the price text from the current
        // billing data.
        UserHandler.getProfile(null)

        updateBillingInfo()
    }

    /**
     * Billing may finish setting up after onResume, so the price text is rebuilt again once it
     * reports ready.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingInitialized(event: BillingInitializedEvent?) {
        updateBillingInfo()
    }

    /**
     * Inserts the host's monthly cost string into premium_terms_1, then turns the privacy and
     * terms labels into grey tappable spans that open their pages only while the view's context is
     * still available.
     */
    private fun updateBillingInfo() {
        (activity as BillingCapableActivity?)?.let {
            val option1 = it.getSingleMonthlySubscriptionCost()
            val finalText = getString(R.string.premium_terms_1, option1)
            mBinding.subscriptionTerms.text = finalText.createTappableText(R.color.grey, getString(R.string.privacy_policy_label)) {
                if (mBinding.subscriptionTerms.context.isAvailable()) {
                    mBinding.subscriptionTerms.context?.browse("http://www.couples-app.example/privacy-policy")
                }
            }.createTappableText(R.color.grey, getString(R.string.terms_label)) {
                if (mBinding.subscriptionTerms.context.isAvailable()) {
                    mBinding.subscriptionTerms.context?.browse("http://www.couples-app.example/terms")
                }
            }
            // A transparent highlight hides the tap flash, and LinkMovementMethod is what lets the
            // clickable spans receive touches.
            mBinding.subscriptionTerms.highlightColor = Color.TRANSPARENT
            mBinding.subscriptionTerms.movementMethod = LinkMovementMethod.getInstance()

            mBinding.priceText.text = getString(R.string.premium_monthly_p_desc_label, option1)
        }
    }


    /**
     * Acts only when the user is premium or a subscription is active. A MainActivity host is
     * recreated to pick up the new status, while a PremiumActivity host logs any auto-upgrade or
     * premium-partner pairing and switches to the activated fragment. Other hosts are left
     * unchanged.
     */
    private fun refreshActivity() {
        val currentUser = DataController.shared().currentUser

        if ((currentUser?.isPremium ?: false) || DataController.shared().subscriptionActive == true) {
            val act = requireActivity()
            if (act is MainActivity) {
                baseActivity?.getMainActivity()?.recreate()
            } else if (act is PremiumActivity) {
                if (currentUser?.hasFreeSubscription == true) {
                    analyticsTracker.trackEvent("Premium Screen Interaction",
                            mapOf(
                                    "Location" to location,
                                    "Action" to "Auto-Upgrade",
                                    "Duration" to act.getDurationString(),
                                    "Variant" to act.variant
                            ).toList()
                    )
                }
                if (currentUser?.isPaired() == true && attemptingPairing) {
                    analyticsTracker.trackEvent("Premium Screen Interaction",
                            mapOf(
                                    "Location" to location,
                                    "Action" to "Pair with premium partner",
                                    "Duration" to act.getDurationString(),
                                    "Variant" to act.variant
                            ).toList()
                    )
                }
                act.replaceTypeFragment("activated")
            }
        }
    }

    /**
     * Handles UserResponse events from the default bus on the main thread; a null response is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse?) {
        if (response != null) {
            // If we got a successful response back, refresh activity
            refreshActivity()

            // if successful response, we should check if user was
            // previously non-paired, and now they're paired with a non-premium partner, then show
            // an alert popup that the partner is not premium
            val currentUser = DataController.shared().currentUser
            // Fires only on the change from unpaired to paired with a non-premium partner.
            // Example: userPairState is false and the user is now paired and not premium, so the
            // alert shows and userPairState becomes true, which stops the alert from repeating on
            // later responses.
            if (currentUser != null
                    && !userPairState
                    && currentUser.isPaired()
                    && !currentUser.isPremium) {
                // Pairing successful, but user is NOT premium partner, so alert user
                AlertPopup.showCustomAlert(context, null, getString(R.string.partner_connected_no_premium),
                        null, null, getString(R.string.ok_button))
                userPairState = currentUser.isPaired()
                // The event is logged only on a billing-capable host, which supplies the duration
                // and variant.
                if (requireActivity() is BillingCapableActivity) {
                    requireActivity().let {
                        analyticsTracker.trackEvent("Premium Screen Interaction",
                                mapOf(
                                        "Location" to location,
                                        "Action" to "Pair with non-premium partner",
                                        "Duration" to (it as BillingCapableActivity).getDurationString(),
                                        "Variant" to (it as BillingCapableActivity).variant
                                ).toList()
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments, so the location comes from the intent extra or
         * from the billing activity.
         */
        fun newInstance(): PremiumSingleFragment {
            return PremiumSingleFragment()
        }

        /**
         * Stores fromLocation under the same location key that onCreateView reads from the
         * arguments.
         */
        fun newInstance(fromLogin: Boolean, fromLocation: String): PremiumSingleFragment {
            val fragment = PremiumSingleFragment()
            val args = Bundle()
            args.putString("location", fromLocation)
            fragment.arguments = args
            return fragment
        }
    }
}
