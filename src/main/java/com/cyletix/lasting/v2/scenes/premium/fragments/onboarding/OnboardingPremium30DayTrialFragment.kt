/*
 * Onboarding premium screen that, once purchase options are set up or premium is activated, reads
 * the current user and then either routes on to the session intro or just stops the router's
 * refresh indicator. onViewReady must run first. It observes the shared paired-onboarding view
 * model through this fragment's lifecycle, binds it into the paired layout and wires the retry
 * tap. The user comes from the onboarding view model during setup and from the premium view model
 * after activation. Each handled user also yields an "Onboarding Interaction" event.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments.onboarding

import androidx.navigation.k0_2
import app.analytics2.AnalyticsValue
import app.databinding.OnboardingPairedBinding
import app.navigation.OnboardingRouter2
import app.util.AppUtils
import lifecycle.ViewModelLazies
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import premium.ui2.PremiumBaseFragment

class OnboardingPremium30DayTrialFragment :
    PremiumBaseFragment<OnboardingRouter2>() {

    /**
     * Created lazily on first access; onViewReady also registers it as a lifecycle observer.
     */
    private val onboardingViewModel: OnboardingPairedViewModel by ViewModelLazies.fragmentViewModels(this, OnboardingPairedViewModel::class)

    companion object {
        // Base step for analytics, so the reported position is 0 + 4 = 4.
        const val INITIAL_STEP = 0
    }

    override val isOnboardingWelcome: Boolean get() = true

    override fun onViewReady() {
        super.onViewReady()
        lifecycle.addObserver(onboardingViewModel)
        // Tags the premium view model's analytics with the onboarding location.
        viewModel.fromLocation = AnalyticsValue.LOCATION_ONBOARDING.displayName
        // Assumes the base inflated OnboardingPairedBinding; any other layout makes this cast
        // throw.
        val onboardingFrBinding = binding as OnboardingPairedBinding
        onboardingFrBinding.setPairedViewModel(onboardingViewModel)

        setupListeners()
    }

    override fun setupPurchaseOptions() {
        // A dead host activity skips routing and the exit event alike.
        if (!AppUtils.isContextAlive(activity)) return

        // With no user, routing is skipped but "Exit Screen" is still tracked.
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
     * Branch order decides the outcome: paired premium users match first. Any other premium user,
     * or an active subscription, only clears refreshing. Everyone else navigates. Example:
     * isPaired=false, isPremium=true goes to case 2; isPaired=false, isPremium=false with
     * subscriptionActive null goes to case 3.
     */
    private fun handleUserState(user: User) {
        // 1. Paired premium user
        when {
            user.isPaired && user.isPremium -> {
                onboardingViewModel.loadFoundationSeries()
                router.showSessionIntro(mapOf("location" to AnalyticsValue.LOCATION_ONBOARDING))
            }

            // 2. Premium but not paired, or subscription already active
            user.isPremium || (viewModel as PremiumViewModel).subscriptionActive.value == true -> {
                // Stays on this screen; the subscription check needs exactly true, so a null value
                // counts as inactive.
                router.setRefreshing(false)
            }

            // 3. Not paired
            !user.isPaired -> {
                onboardingViewModel.loadFoundationSeries()
                router.showSessionIntro(mapOf("location" to AnalyticsValue.LOCATION_ONBOARDING))
            }

            // 4. Other cases -> Continue to Next
            else -> {
                onboardingViewModel.loadFoundationSeries()
                router.showSessionIntro(mapOf("location" to AnalyticsValue.LOCATION_ONBOARDING))
            }
        }

        // Runs after every branch, including the one that stays on screen.
        trackingViewModel.trackEvent(
            "Onboarding Interaction",
            mapOf(
                "position" to (INITIAL_STEP + 4),
                "action" to "Next",
                "location" to AnalyticsValue.LOCATION_ONBOARDING.displayName,
                "screen_name" to "Premium Screen"
            )
        )

    }

    private fun setupListeners() {
        (binding as OnboardingPairedBinding).pairedErrorBinding.root.setOnClickListener {
            // Tapping the error view's root retries the trial button binding.
            bindTrialButton()
        }
    }


}
