/*
 * Drives the 30-day-trial premium screen. Initialization registers the fragment as the view
 * model's error listener, stores the caller's location, binds the view model, wires the close
 * button and footer, then observes two results. A loaded user sets the description and may
 * navigate away through onUserLoaded. Loaded product details fill in the terms and rebuild the
 * footer. Subclasses supply only onClose and handleSuccessfulNavigation.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments.common

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.LayoutRes
import com.android.billingclient.api.SkuDetails
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.databinding.FragmentPremium30DayTrialNewBinding
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.createBoldText
import com.cyletix.lasting.extensions.createTappableText
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import app.core.resource.Resource
import com.cyletix.lasting.v2.presentation.core.Router
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.cyletix.lasting.R

abstract class BasePremium30DayTrialFragment<RouterType: Router> : BaseViewModelFragment<RouterType, FragmentPremium30DayTrialNewBinding, PremiumViewModel>(PremiumViewModel::class), PremiumViewModel.PurchaseErrorListener {

    /**
     * Purchase errors appear as an alert, skipped once the context is no longer available.
     */
    override fun onError(message: String) {
        if (context.isAvailable()) {
            AlertPopup.showAlert(context, getString(R.string.error), message)
        }
    }

    @LayoutRes
    override fun getLayoutResourceId(): Int = R.layout.fragment_premium_30_day_trial_new


    override fun onInitialize() {
        super.onInitialize()

        // Hands the view model this fragment, which implements PurchaseErrorListener, so errors
        // reach onError.
        mViewModel.mReactionListener = this

        val arguments = arguments
        arguments?.getString("LOCATION_EXTRA")?.let {
            mViewModel.fromLocation = it
        }

        mBinding.viewModel = mViewModel

        setupCloseButton()
        // If getProductDetails returns null at this point, nothing is wired; the details observer
        // calls this again after a successful load.
        setupFooterButton()

        observeUserResult()
        observeSKUDetailsResult()
    }

    private fun observeUserResult() {
        mViewModel.userResult().observe(viewLifecycleOwner, { state ->
            state?.run {
                when(status) {
                    Resource.Status.SUCCESS -> if (context.isAvailable()) {
                        (data as? User)?.let {
                            // The description is set before onUserLoaded, which may leave the
                            // screen.
                            setupDescriptionText(it.organization)
                            onUserLoaded(it)
                        }
                    }
                    Resource.Status.ERROR -> handleError(error)
                    else -> {}
                }
            }
        })
    }

    private fun observeSKUDetailsResult() {
        mViewModel.subProductDetailsResult().observe(viewLifecycleOwner, { state ->
            state?.run {
                when(status) {
                    Resource.Status.SUCCESS -> if (context.isAvailable()) {
                        (data as? List<*>)?.let {
                            setupPremiumTerms()
                            setupFooterButton()
                        }
                    }
                    Resource.Status.ERROR -> handleError(error)
                    else -> {}
                }
            }
        })
    }

    private fun setupCloseButton() {
        mBinding.closeButton.setOnClickListener { onClose() }
    }

    abstract fun onClose()

    abstract fun handleSuccessfulNavigation()

    /**
     * Matching ignores case and follows the branch order, so a code containing both markers, such
     * as "B2B2C-TKWW30", gets the therapist text. Any other non-null code clears the description,
     * and a null code leaves it untouched.
     */
    private fun setupDescriptionText(organisationCode: String?) {
        organisationCode?.let {
            mBinding.description.text = when {
                organisationCode.contains("b2b2c", true) -> getString(R.string.premium_therapist_description_label).createBoldText(
                    getString(R.string.an_entire_month_label)
                )
                organisationCode.contains("TKWW30", true) -> getString(R.string.premium_the_knot_description_label).createBoldText(
                    getString(R.string.an_entire_month_label)
                )
                else -> ""
            }
        }
    }

    private fun setupPremiumTerms() {
        mBinding.premiumTerms.apply {
            // Without details for this product, the terms text stays unchanged.
            mViewModel.getProductDetails("com.garvovel.lasting.subscription.annual.30_trial")?.let {
                val remarks = getString(R.string.premium_yearly_terms, it.price)
                val remarksWithPrivacy = remarks.createTappableText(R.color.grey_text, getString(R.string.privacy_policy_label), {
                    if (context.isAvailable()) {
                        context?.browse("http://www.app.example/privacy-policy")
                    }
                })
                // The terms link is applied to the text that already carries the privacy link, so
                // both are chained into one string.
                text = remarksWithPrivacy.createTappableText(R.color.grey, getString(R.string.terms_label), {
                    if (context.isAvailable()) {
                        context?.browse("http://www.app.example/terms")
                    }
                })
                // A zero highlight colour keeps tapped links from being shaded, and
                // LinkMovementMethod lets the link spans receive taps.
                highlightColor = 0
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun setupFooterButton() {
        mViewModel.getProductDetails("com.garvovel.lasting.subscription.annual.30_trial")?.let {
            mBinding.continueButtonLayout.apply {
                buttonInfo.text =
                    getString(R.string.therapist_button_info_p_label, it.price)
                // Each tap starts a purchase with the captured product details; a later call to
                // this method replaces the listener.
                continueButton.setOnClickListener { v: View? ->
                    mViewModel.startPurchaseFlow(requireActivity(), it)
                }
            }
        }
    }

    protected fun onUserLoaded(user: User) {
        // Either the user's own flag or the shared subscription state counts as premium; otherwise
        // the screen stays. The user is identified for analytics before navigating.
        if (user.isPremium || DataController.shared().subscriptionActive) {
            analyticsTracker.identify(user)
            handleSuccessfulNavigation()
        }
    }
}
