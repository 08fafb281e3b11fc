/*
 * Onboarding premium-plans screen with a caret close button. When the plans flow finishes with a
 * premium result, or premium is activated, it reads the current user and either continues to the
 * session intro or just stops the router's refresh indicator. onViewReady observes the
 * paired-onboarding view model through the fragment lifecycle and binds it into the premium
 * layout. Every handled user also produces an "Onboarding Interaction" event at position 4.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments.onboarding

import androidx.navigation.k0_2
import app.analytics2.AnalyticsValue
import app.databinding.PremiumBinding
import app.navigation.OnboardingRouter2
import app.util.AppUtils
import lifecycle.ViewModelLazies
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import premium.ui2.PremiumPlansBinder
import ui.header.CloseType

class OnboardingPremiumFragment: PremiumPlansBinder<OnboardingRouter2>() {

    /**
     * Lazily created, and registered as a lifecycle observer in onViewReady.
     */
    private val onboardingViewModel: OnboardingPairedViewModel by ViewModelLazies.fragmentViewModels(this, OnboardingPairedViewModel::class)

    override val isOnboardingWelcome: Boolean get() = true

    override fun onViewReady() {
        super.onViewReady()

        lifecycle.addObserver(onboardingViewModel)
        // Labels the premium view model's analytics with the onboarding location.
        viewModel.fromLocation = AnalyticsValue.LOCATION_ONBOARDING.displayName

        (binding as PremiumBinding).setOnboardingViewModel(onboardingViewModel)
    }

    override fun getTheme(): CloseType = CloseType.CARET

    override fun finishWithPremiumResult() {
        // A dead activity skips both routing and the exit event.
        if (!AppUtils.isContextAlive(activity)) return

        // A null user skips routing, but "Exit Screen" is still sent.
        val user: User? = k0_2.q0(onboardingViewModel.userResult())
        if (user != null) {
            handleUserState(user)
        }
        viewModel.trackSegmentEvent("Exit Screen")
    }

    override fun onPremiumActivated() {
       if (!AppUtils.isContextAlive(activity)) return

        val user: User? = k0_2.q0((viewModel as PremiumViewModel).userResult())
        if (user != null) {
            handleUserState(user)
        }
    }

    /**
     * Cases are checked in order: paired and premium first, then any premium user or a
     * subscriptionActive value of exactly true (null does not count), then everyone else. Example:
     * isPremium=false, isPaired=true, subscriptionActive=false reaches the else branch and
     * navigates.
     */
    private fun handleUserState(user: User) {
        // 1. Paired premium user
        when {
            user.isPaired && user.isPremium -> {
                onboardingViewModel.loadFoundationSeries()
                // Here the location is passed under the "LOCATION_EXTRA" key.
                router.showSessionIntro(mapOf("LOCATION_EXTRA" to AnalyticsValue.LOCATION_ONBOARDING))
            }

            // 2. Premium but not paired, or subscription already active
            user.isPremium || (viewModel as PremiumViewModel).subscriptionActive.value == true -> {
                // Only clears refreshing; no navigation happens.
                router.setRefreshing(false)
            }

            // 3. Not paired
            !user.isPaired -> {
                onboardingViewModel.loadFoundationSeries()
                router.showSessionIntro(mapOf("LOCATION_EXTRA" to AnalyticsValue.LOCATION_ONBOARDING))
            }

            // 4. Other cases -> Continue to Next
            else -> {
                onboardingViewModel.loadFoundationSeries()
                router.showSessionIntro(mapOf("LOCATION_EXTRA" to AnalyticsValue.LOCATION_ONBOARDING))
            }
        }

        // Tracked after any branch, with a fixed position of 4.
        trackingViewModel.trackEvent(
            "Onboarding Interaction",
            mapOf(
                "position" to 4,
                "action" to "Next",
                "location" to AnalyticsValue.LOCATION_ONBOARDING.displayName,
                "screen_name" to "Premium Screen"
            )
        )

    }
}
