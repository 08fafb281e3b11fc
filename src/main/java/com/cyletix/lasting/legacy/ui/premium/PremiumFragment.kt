/*
 * Shows the premium subscription screen with a one-month and a three-month option, fills in prices
 * and savings from the host billing activity, and starts the chosen purchase. onCreateView
 * resolves the analytics location, wires the close, option and purchase buttons, and sizes the
 * banner. onResume and a billing-initialized event both refill the prices and terms text. While
 * started, the fragment listens on the EventBus for UserResponse events, which may move a premium
 * user on to the activated screen or warn once about pairing with a non-premium partner.
 */
package com.cyletix.lasting.legacy.ui.premium

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.data.user.responses.UserResponse
import app.databinding.PremiumBinding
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
import kotlin.math.min

/**
 * Deprecated: use newer premium fragment (onboarding and standard).
 */
@Deprecated("use newer premium fragment (onboarding and standard)")
class PremiumFragment : BaseFragment() {

    // region Member Variables

    private var attemptingPairing = false

    /**
     * Whether the current user was paired when last checked; onSuccessResponse compares against it
     * so the non-premium-partner alert appears only on the change from unpaired to paired.
     */
    private var userPairState = false

    /**
     * Set in onCreateView; the listeners, sizing and billing helpers all read it, so none of them
     * may run before the view is created.
     */
    lateinit var mBinding: PremiumBinding

    // endregion

    //region Fragment Lifecycle


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreateView, or the restored values fall
        // back to their defaults.
        outState.apply {
            putBoolean("userPairState", userPairState)
            putBoolean("attemptingPairing", attemptingPairing)
            putString("location", location)
        }
    }

    /**
     * Analytics location sent with every tracked event. It starts empty and is filled in
     * onCreateView from saved state, then arguments, then the activity intent, then the billing
     * activity.
     */
    private var location: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_premium, container, false)

        // The let block yields Unit, which is not null, so the run fallback runs only when there
        // is no saved state.
        savedInstanceState?.let {
            userPairState = it.getBoolean("userPairState", false)
            attemptingPairing = it.getBoolean("attemptingPairing", false)
            location = it.getString("location")
        } ?: run {
            arguments?.let {
                location = it.getString("location")
            }
            // For a blank argument, the intent extra "mixpanel_location" is tried first. The
            // billing activity's screenLocation is used only if that extra is missing. With
            // neither, location stays null or blank.
            if (location.isNullOrBlank() && activity != null) {
                requireActivity().intent.getStringExtra("mixpanel_location")?.let {
                    location = it
                } ?: run {
                    if (activity is BillingCapableActivity) {
                        location = (activity as BillingCapableActivity).screenLocation
                    }
                }
            }
        }

        mBinding.isPartOfLogin = false


        // Only a PremiumActivity host reacts. The exit is tracked, MainActivity is started first
        // if the host has no main activity to return to, and then the host finishes with the
        // slide-out animation.
        mBinding.closeButton.setOnClickListener {
            if (activity != null && activity is PremiumActivity) {
                val activity = activity as PremiumActivity
                // Mixpanel
                analyticsTracker.trackEvent(
                    "Premium Screen Interaction",
                    mapOf(
                        "Location" to location,
                        "Action" to "Exit Screen",
                        "Duration" to activity.getDurationString(),
                        "Variant" to activity.variant
                    ).toList()
                )
                if (activity is BaseActivity && activity.getMainActivity() == null) {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.data = null
                    // A negative request code makes startActivityForResult act like startActivity,
                    // so no result comes back.
                    activity.startActivityForResult(intent, -1, null)
                }

                activity.finish()
                activity.overridePendingTransition(R.anim.appear, R.anim.slide_out)
            }
        }

        // Force the layout state by default
        mBinding.leftButton.isSelected = true
        // The one-month option is the default, and the two buttons act as a pair: selecting one
        // clears the other.
        mBinding.middleButton.isSelected = false

        mBinding.leftButton.setOnClickListener {
            it.isSelected = true
            mBinding.middleButton.isSelected = false

            // The savings footer is shown only while the three-month option is selected. INVISIBLE
            // keeps its space, so the layout does not shift.
            mBinding.footerText.visibility = View.INVISIBLE
        }

        mBinding.middleButton.setOnClickListener {
            mBinding.leftButton.isSelected = false
            it.isSelected = true

            mBinding.footerText.visibility = View.VISIBLE
        }

        // Starts the purchase for whichever option reports itself selected and tracks it. If
        // neither does, or the host is not a BillingCapableActivity, the tap does nothing.
        mBinding.premiumLoading.actionView.setOnClickListener {
            if (activity is BillingCapableActivity) {
                val activity = activity as BillingCapableActivity
                if (mBinding.leftButton.isButtonSelected) {
                    activity.purchaseSingleMonthlySubscription()
                    trackInitiatePaymentEvent(
                        BillingCapableActivity.monthlySubscriptionKey,
                        "1 Month (7-day trial)"
                    )
                } else if (mBinding.middleButton.isButtonSelected) {
                    activity.purchaseThreeMonthSubscription()
                    trackInitiatePaymentEvent(
                        BillingCapableActivity.threeMonthsSubscriptionKey,
                        "3 Month (7-day trial)"
                    )
                }

            }
        }

        val user = DataController.shared().currentUser
        // Recomputed from the current user on every view creation, replacing any value restored
        // from saved state; a null user counts as unpaired.
        userPairState = user?.isPaired() == true

        calculateScreenSizing()

        return mBinding.root
    }

    /**
     * Skipped when the host is not a BillingCapableActivity, since the duration and variant come
     * from it.
     */
    private fun trackInitiatePaymentEvent(productId: String, label: String) {
        if (activity is BillingCapableActivity) {
            val activity = activity as BillingCapableActivity
            analyticsTracker.trackEvent(
                "Premium Screen Interaction",
                mapOf(
                    "product_id" to productId,
                    "Location" to location,
                    "Action" to "Initiate Payment",
                    "Duration" to activity.getDurationString(),
                    "Variant" to activity.variant,
                    "Label" to label
                ).toList()
            )
        }
    }

    companion object {
        fun newInstance() = PremiumFragment().apply {
        }

        /**
         * The location stored here is what onCreateView reads when there is no saved state.
         */
        fun newInstance(fromLogin: Boolean, fromLocation: String) = PremiumFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isPartOfLogin", fromLogin)
                putString("location", fromLocation)
            }
        }
    }

    private fun calculateScreenSizing() {
        if (context.isAvailable()) {
            // Posted so it runs after layout, when the container and button heights have been
            // measured.
            mBinding.contentScrollContainer.post {
                val maxHeight = mBinding.contentScrollContainer.height - mBinding.buttonContainer.measuredHeight
                val scaledParams = mBinding.bannerImage.layoutParams
                val currentHeight = scaledParams.height
                // The banner may shrink to fit the space above the buttons but never grows past
                // its current height. For example, a 1600 px container with 500 px of buttons
                // allows 1100, so a 900 px banner keeps a goal of 900.
                val goalHeight = min(maxHeight, currentHeight)

                // Get the original dimensions of the image so we don't scale any bigger than we need to
                val options = BitmapFactory.Options()
                // Only the bounds are decoded, so no bitmap is allocated; outHeight gives the
                // drawable's height as decodeResource scales it for the screen density.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeResource(resources, R.drawable.img_premium_page_bg, options)
                val originalHeight = options.outHeight

                // Continuing the example: an original height of 1200 puts the goal of 900 below
                // it, and 900 equals the current height, so nothing changes. With an original of
                // 800 the banner is set to 800, so the image is not stretched.
                if (goalHeight < originalHeight) {
                    if (goalHeight != currentHeight) {
                        scaledParams.height = goalHeight
                        mBinding.bannerImage.layoutParams = scaledParams
                    }
                } else {
                    scaledParams.height = originalHeight
                    mBinding.bannerImage.layoutParams = scaledParams
                }
            }
        }
    }
    //endregion

    //region Fragment Lifecycle

    override fun onStart() {
        super.onStart()

        // Paired with the unregister in onStop, so event handlers run only while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // Requests a fresh profile each time the screen returns to the foreground, then refills
        // the prices from what the billing activity currently knows.
        UserHandler.getProfile(null)
        updateBillingInfo()
    }
    //endregion

    //region Event Callbacks

    /**
     * Handles billing initialized event.
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingInitialized(event: BillingInitializedEvent?) {
        // Prices may be unknown at onResume, so they are filled again once billing reports that it
        // is ready.
        updateBillingInfo()
    }

    //end region

    //region Helpers

    private fun updateBillingInfo() {
        // The host must be a BillingCapableActivity. A null activity, when the fragment is
        // detached, leaves the text unchanged.
        val activity = getActivity() as BillingCapableActivity?
        if (activity != null) {
            val singleCost =
                activity.getSingleMonthlySubscriptionCost()
            val threeMonthCost =
                activity.getThreeMonthlySubscriptionCost()

            // Subscription terms
            val terms = getString(
                R.string.premium_terms_1_3,
                threeMonthCost,
                singleCost
            )
            // The terms were formatted with the three-month cost first, then the one-month cost.
            // The privacy policy and terms labels inside the text are made tappable in turn, and
            // each opens its page in a browser only while the label's context is still available.
            val termsLabel: TextView = mBinding.subscriptionTerms
            termsLabel.text = terms.createTappableText(
                R.color.grey,
                getString(R.string.privacy_policy_label)
            ) {
                if (termsLabel.context.isAvailable()) {
                    termsLabel.context?.browse("http://www.sample-app.example/privacy-policy")
                }
            }.createTappableText(
                R.color.grey,
                getString(R.string.terms_label)
            ) {
                if (termsLabel.context.isAvailable()) {
                    termsLabel.context?.browse("http://www.sample-app.example/terms")
                }
            }
            // Zero is a transparent highlight, so a tapped link shows no colored background. The
            // LinkMovementMethod is what lets the clickable spans receive taps at all.
            termsLabel.highlightColor = 0
            termsLabel.movementMethod = LinkMovementMethod.getInstance()

            // Pricing
            val option1 = mBinding.leftButton
            option1.setType(getString(R.string.months_1_label))
            option1.setSubscriptionLength(getString(R.string.users_per_month_label))
            // Only the one-month option carries the most-popular label.
            option1.showMostPopularLabel()
            option1.setPrice(singleCost)
            val option2 = mBinding.middleButton
            option2.setType(getString(R.string.months_3_label))
            option2.setSubscriptionLength(getString(R.string.users_per_3_months_label))
            option2.setPrice(threeMonthCost)
            // The savings text takes the percentage first and then the amount, both from the
            // billing activity.
            mBinding.footerText.text = getString(
                R.string.premium_savings,
                activity.getThreeMonthsSubscriptionSavingsPercentage(),
                activity.getThreeMonthsSubscriptionSavings()
            )
        }
    }

    /**
     * Acts only when the user is premium or a subscription is active. In MainActivity the main
     * activity is recreated. In PremiumActivity, the auto-upgrade and the premium-partner pairing
     * are tracked where they apply, loading is hidden and the screen switches to the activated
     * fragment. Any other host gets nothing.
     */
    private fun refreshActivity() {
        // Refresh Activity
        val user = DataController.shared().currentUser
        if (user?.isPremium == true || DataController.shared().subscriptionActive) {
            val activity: Activity = requireActivity()
            if (activity is MainActivity) {
                // Since we are already in the main activity we can just refresh the current view
                baseActivity?.getMainActivity()?.recreate()
            } else if (activity is PremiumActivity) {
                // We are in the premium activity so we need to segue back to main flow based on user's premium state.
                if (user?.hasFreeSubscription == true) {
                    // Mixpanel
                    analyticsTracker.trackEvent(
                        "Premium Screen Interaction",
                        mapOf(
                            "Location" to location,
                            "Action" to "Auto-Upgrade",
                            "Duration" to activity.getDurationString(),
                            "Variant" to activity.variant
                        ).toList()
                    )
                }
                // Tracked only when this fragment was attempting to pair and the user is now
                // paired.
                if (user?.isPaired() == true && attemptingPairing) {
                    // Mixpanel
                    analyticsTracker.trackEvent(
                        "Premium Screen Interaction",
                        mapOf(
                            "Location" to location,
                            "Action" to "Pair with premium partner",
                            "Duration" to activity.getDurationString(),
                            "Variant" to activity.variant
                        ).toList()
                    )
                }
                hideLoading()
                activity.replaceTypeFragment("activated")
            }
        }
    }

    //endregion

    //region Data/WebService Callbacks

    /**
     * Handles profile response data coming back from the UserHandler.
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse?) {
        // A null response is ignored entirely.
        if (null != response) {

            // This may already have switched to the activated screen or recreated the main
            // activity; the pairing check below still runs afterwards.
            refreshActivity()

            // See if we paired with a new partner who is not premium
            val user = DataController.shared().currentUser
            // Warns only on the change from unpaired to paired while the user is not premium. A
            // premium user was handled by refreshActivity instead.
            if (user != null && !userPairState && user.isPaired() && !user.isPremium) {
                AlertPopup.showCustomAlert(
                    context,
                    null,
                    getString(R.string.partner_connected_no_premium),
                    null,
                    null,
                    getString(R.string.ok_button)
                )
                // Recording the new state keeps the alert from showing again on later responses.
                userPairState = user.isPaired()

                // Tracked only for a billing-capable host, which supplies the duration and
                // variant.
                if (requireActivity() is BillingCapableActivity) {
                    val activity = requireActivity() as BillingCapableActivity
                    // Mixpanel
                    analyticsTracker.trackEvent(
                        "Premium Screen Interaction",
                        mapOf(
                            "Location" to location,
                            "Action" to "Pair with non-premium partner",
                            "Duration" to activity.getDurationString(),
                            "Variant" to activity.variant
                        ).toList()
                    )
                }
            }
        }
    }

    //endregion

}
