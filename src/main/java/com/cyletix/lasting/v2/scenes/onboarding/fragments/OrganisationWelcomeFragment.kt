/*
 * Shows the welcome layout; a tap on its button asks WelcomeViewModel to load the foundation
 * series and then turns the router's loading state off.
 */
package com.cyletix.lasting.v2.scenes.onboarding.fragments

import app.base.PartnerBindingFragment
import app.navigation.OnboardingRouter2
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentWelcomeBinding
import com.cyletix.lasting.v2.scenes.onboarding.vm.WelcomeViewModel

class OrganisationWelcomeFragment :
    PartnerBindingFragment<OnboardingRouter2, FragmentWelcomeBinding, WelcomeViewModel>(
        WelcomeViewModel::class
    ) {

    override fun onViewReady() {
        super.onViewReady()
        // binding!! throws if the binding is still null when onViewReady runs.
        binding!!.welcomeButton.setOnClickListener {
            viewModel.loadFoundationSeries()
            router.setLoading(false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_welcome
    }

}
