package com.cyletix.lasting.v2.scenes.onboarding.fragments

import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentWelcomeBinding
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import com.cyletix.lasting.v2.presentation.routing.OnboardingRouter
import com.cyletix.lasting.v2.scenes.onboarding.vm.WelcomeViewModel

class OrganisationWelcomeFragment :
    BaseViewModelFragment<OnboardingRouter, FragmentWelcomeBinding, WelcomeViewModel>(
        WelcomeViewModel::class
    ) {

    override fun onInitialize() {
        super.onInitialize()
        // Each tap starts loading the foundation series and then navigates to the intro, so
        // repeated taps repeat both.
        mBinding.welcomeButton.setOnClickListener {
            mViewModel.loadFoundationSeries()
            router.showOnboardingIntro()
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_welcome
    }

}
