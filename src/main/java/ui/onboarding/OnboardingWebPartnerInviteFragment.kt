/*
 * Invite step of the web onboarding pager. It binds the invite view model and takes the nav bar
 * title from getDefaultLocation. The footer's primary text moves on and its secondary text goes
 * back. Moving on logs an onboarding interaction event and then asks the pager router for the next
 * page.
 */
package ui.onboarding

import android.widget.TextView
import app.analytics2.AnalyticsValue
import app.databinding.OnboardingPartnerInviteBinding2
import app.navigation.OnboardingPagerRouter
import app.pairing.BaseViewModelFragment
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel
import com.garvovel.lasting.R

class OnboardingWebPartnerInviteFragment :
    BaseViewModelFragment<OnboardingPagerRouter, OnboardingPartnerInviteBinding2, OnboardingPartnerInviteViewModel>(
        OnboardingPartnerInviteViewModel::class
    ) {
    override fun getLayoutId(): Int {
        return R.layout.fragment_onboarding_web_partner_invite
    }

    override val isOnboardingWelcome: Boolean get() {
        return true
    }

    override fun onViewReady() {
        binding.apply {
            viewModel = this@OnboardingWebPartnerInviteFragment.viewModel

            navBar.titleView.setText(getDefaultLocation())

            footer.apply {
                primaryText.setOnClickListener {
                    onPairingComplete()
                }

                secondaryText.setOnClickListener {
                    onBackClicked()
                }
            }
        }
    }

    override fun getDefaultLocation(): String {
        return getString(R.string.finally_invite_your_partner_label)
    }

    /**
     * The event is sent before showNextPage and records a Tap Next on the Partner Invite Screen
     * with the web-flow location.
     */
    override fun onPairingComplete() {
        trackingViewModel.trackEvent("Onboarding Interaction", mapOf(
            "action" to "Tap Next",
            "location" to AnalyticsValue.LOCATION_ONBOARDING_WEB_FLOW.displayName,
            "screen_name" to "Partner Invite Screen"
        ))

        router.showNextPage()
    }

    fun onBackClicked() {
        router.navigateBack()
    }
}
