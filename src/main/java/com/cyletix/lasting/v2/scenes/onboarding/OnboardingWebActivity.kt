/*
 * Works like the other onboarding host, but inflates activity_web_onboarding and exposes an
 * OnboardingPagerRouter as the navigation actions.
 */
package com.cyletix.lasting.v2.scenes.onboarding

import android.os.Bundle
import app.ui.base3.BaseActivity
import app.navigation.OnboardingPagerRouter
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.lasting.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import session.NavigationActions

class OnboardingWebActivity : BaseActivity() {

	/**
	 * Koin resolves this lazily on first access, with this activity passed in as the parameter.
	 */
	private val presenter: OnboardingPagerRouter by inject { parametersOf(this) }

	private val premiumViewModel: PremiumViewModel by viewModel()

	override fun getRouter(): NavigationActions {
		return presenter
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_web_onboarding)
		// Lets the premium view model react to this activity's lifecycle events.
		lifecycle.addObserver(premiumViewModel)
	}
}
