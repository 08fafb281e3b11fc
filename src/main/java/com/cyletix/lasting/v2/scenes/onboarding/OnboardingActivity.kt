/*
 * Hosts onboarding in the activity_onboarding layout, exposes an OnboardingRouter2 as the base
 * class's navigation actions, and ties a PremiumViewModel to the activity lifecycle.
 */
package com.cyletix.lasting.v2.scenes.onboarding

import android.os.Bundle
import app.ui.base3.BaseActivity
import app.navigation.OnboardingRouter2
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.lasting.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import session.NavigationActions

class OnboardingActivity : BaseActivity() {

	/**
	 * Koin resolves this lazily on first access and passes this activity as the definition
	 * parameter.
	 */
	private val presenter: OnboardingRouter2 by inject { parametersOf(this) }

	private val premiumViewModel: PremiumViewModel by viewModel()

	override fun getRouter(): NavigationActions {
		return presenter
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_onboarding)
		// Registering the view model as an observer delivers this activity's lifecycle events to
		// it.
		lifecycle.addObserver(premiumViewModel)
	}
}
