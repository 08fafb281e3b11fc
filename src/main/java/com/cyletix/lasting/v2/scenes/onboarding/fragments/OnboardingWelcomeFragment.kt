/*
 * Welcome screen whose two text views route through OnboardingRouter2, one to manual login and one
 * to the 30-day premium offer. OnboardingWelcomeViewModel is bound into the layout.
 */
package com.cyletix.lasting.v2.scenes.onboarding.fragments

import app.base.PartnerBindingFragment
import app.databinding.OnboardingWelcomeBinding
import app.navigation.OnboardingRouter2
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWelcomeViewModel
import com.garvovel.lasting.R

/**
 * onboarding introduction screen with call to action to have the user start
 */
class OnboardingWelcomeFragment
	: PartnerBindingFragment<OnboardingRouter2, OnboardingWelcomeBinding, OnboardingWelcomeViewModel>(
		OnboardingWelcomeViewModel::class) {

	override fun getLayoutId(): Int {
		return R.layout.fragment_onboarding_welcome
	}

	override fun onViewReady() {
		// The binding has to exist by the time onViewReady runs, otherwise the !! throws.
		binding!!.run {
			// Sets the layout's viewModel variable so its binding expressions read this fragment's
			// view model.
			viewModel = this@OnboardingWelcomeFragment.viewModel
			primaryText.setOnClickListener { router.showManualLogin() }
			secondaryText.setOnClickListener { router.showOnboardingPremium30Day() }
		}
	}

	companion object {
		const val DEFAULT_INDEX: Int = 0
	}

}
