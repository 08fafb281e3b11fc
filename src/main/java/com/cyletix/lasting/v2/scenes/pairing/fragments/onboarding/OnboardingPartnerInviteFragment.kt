package com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding

import app.databinding.OnboardingPartnerInviteBinding
import app.navigation.OnboardingNavigator
import app.util.AppUtils
import com.garvovel.lasting.R
import ui.header.HeaderCell
import ui.onboarding.OnboardingPartnerInviteBaseFragment

class OnboardingPartnerInviteFragment : OnboardingPartnerInviteBaseFragment() {
    override fun onViewReady() {
        super.onViewReady()
        val b = binding as OnboardingPartnerInviteBinding
        val headerCell = HeaderCell(
            isShadow = router.isPaired().not(),
            isTransparent = true,
        )

        b.header.applyConfig(headerCell)
        val actions = b.invitePartnerInclude

        actions.myCodeButton.setText(getString(R.string.text_my_code_button))
        // Only the my-code action is offered here; joining a partner is hidden.
        AppUtils.hideView(actions.joinPartnerButton)
    }

    override fun getDefaultLocation(): String {
        return getString(R.string.invite_your_partner_onboarding_title_label)
    }

    override fun onPrimaryAction() {
        (router as OnboardingNavigator).setLoading(true)
    }
}
