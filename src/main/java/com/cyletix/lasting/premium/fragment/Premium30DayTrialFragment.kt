/*
 * Shows the 30-day trial premium offer: it fills in the description and the price and terms text,
 * starts the trial purchase through the host BillingCapableActivity, and closes or replaces the
 * premium screen when the user's state changes. onCreateView records the analytics location and
 * the user's pairing state before the view is built. The fragment is on the EventBus only between
 * onStart and onStop, so the billing-ready and UserResponse events reach it only then. onResume
 * asks UserHandler for the profile. The view model reports errors and loading through setError and
 * showLoading.
 */
package com.cyletix.lasting.premium.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.databinding.FragmentPremium30DayTrialBinding
import com.cyletix.lasting.extensions.createBoldText
import com.cyletix.lasting.extensions.createTappableText
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.BaseActivity
import com.cyletix.lasting.legacy.ui.base.BillingCapableActivity
import com.cyletix.lasting.legacy.ui.base.events.BillingInitializedEvent
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.premium.PremiumActivity
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.premium.Premium30DayTrialViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Premium30DayTrialFragment() : BaseViewModelFragment<FragmentPremium30DayTrialBinding, Premium30DayTrialViewModel>(),
        Premium30DayTrialViewModel.ReactionListener, View.OnClickListener {

    @JvmField
    var showTheKnotCopy = false
    @JvmField
    var showTherapistCopy = false
    /**
     * Analytics location, read by every event this screen tracks; onCreateView sets it from the
     * intent extra or from the billing activity.
     */
    lateinit var location: String
    /**
     * Last pairing state seen, so the partner-connected alert shows only on a change from unpaired
     * to paired.
     */
    private var userPairState = false

    override fun getLayoutResourceId(): Int? {
        return R.layout.fragment_premium_30_day_trial
    }

    override fun onCreateViewModel(): Premium30DayTrialViewModel {
        return Premium30DayTrialViewModel(this)
    }

    override fun onInitialize() {
        super.onInitialize()
        // The therapist text wins when both flags are set; when neither is set, the description is
        // left empty.
        mBinding.description.text = when {
            showTherapistCopy -> getString(R.string.premium_therapist_description_label).createBoldText("an entire month")
            showTheKnotCopy -> getString(R.string.premium_the_knot_description_label).createBoldText("an entire month")
            else -> ""
        }

        mBinding.continueButtonLayout.continueButton.setOnClickListener(this)

        // Closing tracks an exit event only under PremiumActivity. It opens MainActivity when no
        // main activity is found, then finishes with the slide-out animation.
        mBinding.closeButton.setOnClickListener { view ->
            val activity = activity

            if (activity != null) {
                if (activity is PremiumActivity) analyticsTracker.trackEvent("Premium Screen Interaction", mapOf(
                        "product_id" to "com.garvovel.lasting.subscription.annual.30_trial",
                        "Location" to location,
                        "Action" to "Exit Screen",
                        "Duration" to activity.getDurationString(),
                        "Variant" to activity.variant
                ).toList()
                )
                if ((activity as BaseActivity).getMainActivity() == null) startActivity(Intent(context, MainActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(R.anim.appear, R.anim.slide_out)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (activity != null) {
            // The intent extra takes priority; the activity's screenLocation is used only when the
            // extra is missing.
            val location = if (activity?.intent != null) (activity?.intent?.getStringExtra("mixpanel_location")) else null
            if (location != null) {
                this.location = location
            } else if (activity is BillingCapableActivity) {
                this.location = (activity as BillingCapableActivity).screenLocation
            }
        }

        // Read before any profile refresh, so onSuccessResponse can compare the old pairing state
        // with the new one.
        val currentUser = DataController.shared().currentUser
        if (currentUser != null) userPairState = currentUser.isPaired()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, and the @Subscribe handlers run on the main
        // thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a change in premium or pairing state can arrive through
        // onSuccessResponse.
        UserHandler.getProfile(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingInitialized(event: BillingInitializedEvent) {
        // Prices come from the billing activity, so the terms text is filled in only once billing
        // reports it is ready.
        updateBillingInfo()
    }

    private fun updateBillingInfo() {
        // Does nothing when the fragment has no activity.
        val billingCapableActivity = (activity as BillingCapableActivity?)

        if (billingCapableActivity != null) {
            val yearlyCost = billingCapableActivity.getYearlySubscriptionCost()
            // The yearly, six-month and monthly costs fill the terms string. "Terms" becomes a
            // grey link, and the privacy-policy label in the result then becomes an orange link.
            val s = getString(R.string.premium_terms, yearlyCost, billingCapableActivity.getSixMonthSubscriptionCost(), billingCapableActivity.getSingleMonthlySubscriptionCost())
                    .createTappableText(R.color.grey, "Terms") {
                        // The browser opens only while the fragment still has a usable context.
                        if (context.isAvailable) {
                            val url = "http://www.app.example/terms"
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                        }
                    }
            mBinding
                    .subscriptionTerms.text = s.createTappableText(R.color.orange, getString(R.string.privacy_policy_label)) {
                if (context.isAvailable) {
                    val url = "http://www.app.example/privacy-policy"
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            }

            // The transparent highlight hides the tap flash, and LinkMovementMethod is what makes
            // the link spans respond to taps.
            mBinding.subscriptionTerms.highlightColor = Color.TRANSPARENT
            mBinding.subscriptionTerms.movementMethod = LinkMovementMethod.getInstance()
            mBinding.continueButtonLayout.buttonInfo.text = getString(R.string.therapist_button_info_p_label, yearlyCost)
        }
    }

    override fun onClick(v: View?) {
        // The purchase is handed to the host activity; nothing happens while the fragment is
        // detached.
        val activity = activity as BillingCapableActivity?
        activity?.purchase30DayTrialSubscription()
    }

    override fun setError(message: String) {
        // Posted to the UI thread, and dropped once the fragment has lost its context or activity.
        if (context.isAvailable && activity.isAvailable) requireActivity().runOnUiThread { AlertPopup.showAlert(context, null, message) }
    }

    override fun showLoading(isVisible: Boolean) {
        if (context.isAvailable && activity.isAvailable) requireActivity().runOnUiThread { mBinding.setShowProgress(isVisible) }
    }

    private fun refreshActivity() {
        val user = DataController.shared().currentUser
        // Either a premium user or an active subscription counts. The screen switches to the
        // "activated" fragment only under PremiumActivity, and an Auto-Upgrade event is logged
        // first when the user has a free subscription.
        if ((user != null && user.isPremium) || DataController.shared().subscriptionActive) {
            val premiumActivity = activity

            if (premiumActivity is PremiumActivity) {
                if (user?.hasFreeSubscription == true) {
                    analyticsTracker.trackEvent("Premium Screen Interaction", mapOf(
                            "product_id" to "com.garvovel.lasting.subscription.annual.30_trial",
                            "Location" to location,
                            "Action" to "Auto-Upgrade",
                            "Duration" to premiumActivity.getDurationString(),
                            "Variant" to premiumActivity.variant
                    ).toList())
                }

                (activity as PremiumActivity?)?.replaceTypeFragment("activated")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse?) {
        // A null response is ignored.
        if (response != null) {
            refreshActivity()

            val currentUser = DataController.shared().currentUser

            // Example: userPairState is false and the fresh profile is paired and not premium, so
            // the alert shows, userPairState becomes true and the event is tracked; a later
            // response with the same pairing shows nothing. A paired premium user leaves
            // userPairState unchanged.
            if (currentUser != null && !userPairState && currentUser.isPaired() && !currentUser.isPremium) {
                AlertPopup.showCustomAlert(context, null, getString(R.string.partner_connected_no_premium), null, null, getString(R.string.ok_button))
                userPairState = currentUser.isPaired()

                if (activity is BillingCapableActivity) {
                    val billingCapableActivity = activity as BillingCapableActivity
                    analyticsTracker.trackEvent("Premium Screen Interaction", mapOf(
                            "product_id" to "com.garvovel.lasting.subscription.annual.30_trial",
                            "Location" to location,
                            "Action" to "Pair with non-premium partner",
                            "Duration" to billingCapableActivity.getDurationString(),
                            "Variant" to billingCapableActivity.variant
                    ).toList()
                    )
                }
            }
        }
    }
}
