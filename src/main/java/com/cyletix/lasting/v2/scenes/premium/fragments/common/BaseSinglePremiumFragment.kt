/*
 * Drives a single-plan premium purchase screen. Initialization wires the shared PremiumViewModel
 * into the binding and observes two resource streams. A successful user result goes to
 * onUserLoaded, which calls the subclass's handleSuccessfulNavigation once premium is confirmed. A
 * successful product-details result fills the terms text, the price label and the trial button
 * from the monthly subscription. Stream errors go to handleError, and purchase errors reported
 * through PurchaseErrorListener are shown in an alert.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments.common

import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.lifecycle.Observer
import com.cyletix.lasting.R
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data.user.converter.toDataUser
import com.cyletix.lasting.databinding.FragmentPremiumSingleNewBinding
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.extensions.createTappableText
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import app.core.resource.Resource
import com.cyletix.lasting.v2.presentation.core.Router
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel

abstract class BaseSinglePremiumFragment<RouterType : Router> :
    BaseViewModelFragment<RouterType, FragmentPremiumSingleNewBinding, PremiumViewModel>(PremiumViewModel::class),
    PremiumViewModel.PurchaseErrorListener {

    override fun onInitialize() {
        super.onInitialize()

        // Registers this fragment for onError callbacks before any purchase flow can be started
        // from the trial button.
        mViewModel.mReactionListener = this
        val passedLocation = arguments?.getString("LOCATION_EXTRA")
        // The location argument overrides fromLocation only when present; otherwise the view model
        // keeps its current value.
        if (passedLocation != null) {
            mViewModel.fromLocation = passedLocation
        }

        mBinding.viewModel = mViewModel

        mBinding.closeButton.setOnClickListener { onClose() }

        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the
        // fragment's view is destroyed.
        observeUserResult()
        observeSKUDetailsResult()
    }


    private fun observeUserResult() {
        mViewModel.userResult().observe(viewLifecycleOwner, Observer { userResult ->
            userResult?.apply {
                when (status) {
                    Resource.Status.SUCCESS -> {
                        // A SUCCESS with null data is ignored, and so is any emission while
                        // context.isAvailable() is false; loading states fall through to the empty
                        // branch.
                        if (context.isAvailable()) {
                            data?.let { onUserLoaded(it.toDataUser()) }
                        }
                    }

                    Resource.Status.ERROR -> handleError(error)
                    else -> {
                    }
                }
            }
        })
    }


    private fun observeSKUDetailsResult() {
        mViewModel.subProductDetailsResult().observe(viewLifecycleOwner, Observer { skuDetailsResult ->
            skuDetailsResult?.apply {
                when (status) {
                    Resource.Status.SUCCESS -> {
                        if (context.isAvailable()) {
                            // This runs on every successful emission, and both setups read the
                            // monthly product from the view model rather than from this resource's
                            // data.
                            setupPremiumTerms()
                            setupFooterButton()
                        }
                    }

                    Resource.Status.ERROR -> handleError(error)
                    else -> {
                    }
                }
            }
        })
    }

    private fun setupPremiumTerms() {
        val textView = mBinding.subscriptionTerms
        val skuDetails = mViewModel.getProductDetails(mViewModel.monthlySubscriptionKey)

        skuDetails?.apply {
            val termsText = getString(R.string.premium_terms_1, price)
            // The first call makes the privacy-policy label tappable, and its result feeds the
            // second call, so the terms label is added while the first link is kept.
            var spannable = termsText.createTappableText(
                R.color.grey,
                getString(R.string.privacy_policy_label)
            ) {
                if (textView.context.isAvailable()) {
                    textView.context?.browse("http://www.couples-app.example/privacy-policy")
                }
            }

            spannable =
                spannable.createTappableText(R.color.grey, getString(R.string.terms_label)) {
                    if (textView.context.isAvailable()) {
                        textView.context?.browse("http://www.couples-app.example/terms")
                    }
                }

            textView.text = spannable
            textView.highlightColor = Color.TRANSPARENT
            // LinkMovementMethod lets the clickable spans receive taps, and the transparent
            // highlight hides the tap highlight.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }


    private fun setupFooterButton() {
        val skuDetails = mViewModel.getProductDetails(mViewModel.monthlySubscriptionKey)

        skuDetails?.let { skuDetail ->
            val priceString = getString(R.string.premium_monthly_p_desc_label, skuDetail.price)
            mBinding.priceText.text = priceString

            // Stops listeners stacking up on repeated SUCCESS emissions, but the listener keeps
            // the skuDetail from the first emission while the price text refreshes each time.
            if (!mBinding.startTrialButton.hasOnClickListeners()) {
                mBinding.startTrialButton.setOnClickListener {
                    mViewModel.startPurchaseFlow(requireActivity(), skuDetail)
                }
            }
        }
    }

    abstract fun handleSuccessfulNavigation()

    protected fun onUserLoaded(user: User) {
        // Either the user's own flag or the globally held subscription state qualifies; otherwise
        // nothing happens and the screen stays open.
        if (user.isPremium || DataController.shared().subscriptionActive) {
            analyticsTracker.identify(user)

            // Compared with true because the flag may be null; null or false skips the event.
            if (user.hasFreeSubscription == true) {
                mViewModel.trackSegmentEvent("Auto-Upgrade")
            }

            handleSuccessfulNavigation()
        }
    }

    override fun onError(message: String) {
        if (context.isAvailable()) {
            AlertPopup.showAlert(context, null, message)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_premium_single_new
    }

    abstract fun onClose()
}
