/*
 * Onboarding variant of the single premium screen that pairs the premium view model with an
 * OnboardingPairedViewModel bound to this fragment's lifecycle. After premium is confirmed,
 * handleSuccessfulNavigation picks the next screen from the onboarding user's pairing and premium
 * flags. Closing instead runs checkLoginFlow, which routes by pairing alone and logs exit
 * analytics.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments.onboarding

import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.v2.presentation.routing.OnboardingRouter
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import com.cyletix.lasting.v2.scenes.premium.fragments.common.BaseSinglePremiumFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingSinglePremiumFragment :
    BaseSinglePremiumFragment<OnboardingRouter>() {

    private val mOnboardingViewModel by viewModel<OnboardingPairedViewModel>()

    override fun onInitialize() {
        super.onInitialize()
        lifecycle.addObserver(mOnboardingViewModel)
        // Set after super.onInitialize(), so it replaces any LOCATION_EXTRA value the base class
        // applied.
        mViewModel.fromLocation = "Onboarding"

        mBinding.onboardingViewModel = mOnboardingViewModel
    }

    override fun onBackPressed(): Boolean {
        // Ignore backpress during onboarding.
        return true
    }

    override fun handleSuccessfulNavigation() {
        if (context.isAvailable()) {
            // Reads the current LiveData value without observing it; if no user is loaded yet, no
            // navigation happens.
            mOnboardingViewModel.userResult().value?.data?.apply {
                // A paired user who is not premium, with subscriptionActive false, goes to
                // showPremiumBought; an unpaired user also goes there unless subscriptionActive is
                // true.
                if ((isPaired && isPremium) || mViewModel.subscriptionActive.value == true) {
                    // if partner and premium, start app
                    mOnboardingViewModel.loadFoundationSeries()
                    getRouter().showSessionIntro()
                } else {
                    getRouter().showPremiumBought()
                }
            }
        }
    }

    private fun checkLoginFlow() {
        mOnboardingViewModel.userResult().value?.data?.let { user ->
            if (!user.isPaired) {
                getRouter().showPartnerInvite()
            } else {
                // A paired user only triggers the series load here; this branch makes no router
                // call.
                mOnboardingViewModel.loadFoundationSeries()
            }

            // Analytics fire only when user data is present, since they sit inside the let block.
            analyticsTracker.trackEvent(
                "Onboarding Interaction", mapOf(
                    "Position" to "4"
                ).toList()
            )
            mViewModel.trackSegmentEvent("Exit Screen")
        }
    }

    override fun onClose() {
        if (context.isAvailable()) {
            // This is a special case for onboarding, if the user closes the premium screen.
            checkLoginFlow()
        }
    }
}
