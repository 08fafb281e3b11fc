/*
 * Onboarding intro screen whose header tap depends on pairing state, set each time a user is
 * loaded. A tap on the subtitle asks the view model to fetch the user again. The partner-pairing
 * screen is opened through a launcher registered when the fragment is constructed.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments.onboarding

import activity.contract.StartActivityForResultContract
import android.content.Intent
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import app.databinding.OnboardingIntroBinding2
import app.onboarding.OnboardingIntroFragment
import com.garvovel.core.domain.model.User

class OnboardingPremiumBoughtFragment : OnboardingIntroFragment(){

    companion object {
        const val INITIAL_STEP = 0
    }

    /**
     * Registered as a field initializer so it exists before the fragment starts. The empty
     * callback ignores the result.
     */
    private val resultLauncher =
        registerForActivityResult(StartActivityForResultContract()) {
        }

    override fun onUserLoaded(user: User) {
        // Paired users lose the header tap. Unpaired users get a tap that opens the partner invite
        // of the pairing screens for a result.
        if (user.isPaired) {
            (binding as OnboardingIntroBinding2).errorBinding.titleView.setOnClickListener(null)
        } else {
            (binding as OnboardingIntroBinding2).errorBinding.titleView.setOnClickListener {
                // The extra asks the pairing screen to show the partner invite.
                resultLauncher.launch(Intent(requireContext(), PartnerPairingActivity::class.java).putExtra("SHOW_PARTNER_INVITE", true))
            }
        }
    }

    override fun setupPremiumViews() {
        val errorBinding = (binding as OnboardingIntroBinding2).errorBinding

        errorBinding.subtitleView.setOnClickListener {
            viewModel.fetchUser()
        }
    }
}
