/*
 * Shared invite screen for onboarding: it binds the invite view model, takes the page title from
 * getDefaultLocation and routes the three action texts. The first text invites by handing off to
 * the subclass's onPrimaryAction. The second goes to pairing completion, and the third navigates
 * back.
 */
package ui.onboarding

import android.widget.TextView
import app.databinding.OnboardingPartnerInviteBinding
import app.navigation.OnboardingRouter2
import app.pairing.BaseViewModelFragment
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel
import com.cyletix.lasting.v2.scenes.pairing.fragments.onboarding.OnboardingPartnerInviteFragment
import com.garvovel.lasting.R

abstract class OnboardingPartnerInviteBaseFragment :
    BaseViewModelFragment<OnboardingRouter2, OnboardingPartnerInviteBinding, OnboardingPartnerInviteViewModel>(
        OnboardingPartnerInviteViewModel::class
    ) {
    final override fun getLayoutId(): Int {
        return R.layout.fragment_onboarding_partner_invite
    }

    /**
     * Only the OnboardingPartnerInviteFragment subclass reports false; every other subclass counts
     * as the onboarding welcome flow.
     */
    override val isOnboardingWelcome: Boolean get() {
        return this !is OnboardingPartnerInviteFragment
    }

    override fun onViewReady() {
        binding.apply {
            setViewModel(this@OnboardingPartnerInviteBaseFragment.viewModel)

            (titleText as TextView).setText(getDefaultLocation())

            // actions is nullable, so when that section is absent no buttons are wired.
            actions?.apply {
                thirdText.setOnClickListener {
                    onBackClicked()
                }
                firstText.setOnClickListener {
                    onPartnerInvited()
                }
                secondText.setOnClickListener {
                    onViewPartnerDetails()
                }
            }

        }
    }

    /**
     * This is also used as the page title above, and subclasses may override it.
     */
    override fun getDefaultLocation(): String {
        return getString(R.string.invite_your_partner_onboarding_title_label)
    }

    fun onBackClicked() {
        router.navigateBack()
    }

    /** Inviting is the screen's primary action. */
    fun onPartnerInvited() {
        onPrimaryAction()
    }

    /** The partner's details are shown on the paired screen. */
    fun onViewPartnerDetails() {
        onPairingComplete()
    }

    abstract fun onPrimaryAction()
}
