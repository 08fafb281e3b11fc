/*
 * Customises the onboarding partner invite screen. After the base setup, it installs a transparent
 * header, relabels the first action as the my-code button with its click listener, and hides the
 * second action. The primary action puts the router into its loading state, and completed pairing
 * calls showAutoPlay.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding

import app.databinding.OnboardingPartnerInviteBinding
import app.listeners.ViewClickListener
import app.navigation.OnboardingNavigator
import app.util.AppUtils
import com.garvovel.lasting.R
import ui.header.HeaderCell
import ui.header.HeaderTheme
import ui.onboarding.OnboardingPartnerInviteBaseFragment

class OnboardingPartnerInviteFragment : OnboardingPartnerInviteBaseFragment() {
    override fun onViewReady() {
        super.onViewReady()
        val b = binding as OnboardingPartnerInviteBinding
        val headerCell = HeaderCell(
            elevation = if (viewModel.userResult().value?.data?.isPaired == true) 0f else resources.getDimension(R.dimen.elevation_2),
            theme = HeaderTheme.TRANSPARENT,
        )

        b.header.applyConfig(headerCell)
        // The !! throws NullPointerException if the binding has no actions view.
        val actions = b.actions!!

        actions.firstText.setText(getString(R.string.text_my_code_button))
        actions.firstText.setOnClickListener(ViewClickListener(8, this))
        AppUtils.hideView(actions.secondText)
    }

    override fun getDefaultLocation(): String {
        return getString(R.string.invite_your_partner_onboarding_title_label)
    }

    override fun onPrimaryAction() {
        (router as OnboardingNavigator).setLoading(true)
    }

    /** Once paired, the onboarding goes on to the partner paired screen. */
    override fun onPairingComplete() {
        router.showAutoPlay()
    }
}
