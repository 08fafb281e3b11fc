package app.click

import app.base.PartnerBindingFragment
import app.databinding.OnboardingWebWelcomeBinding
import app.navigation.OnboardingPagerRouter
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWelcomeViewModel
import com.garvovel.lasting.R

/**
 * Static welcome page. Its only action is the start button, which the router handles.
 */
internal class OnboardingWebWelcomeFragment :
    PartnerBindingFragment<OnboardingPagerRouter, OnboardingWebWelcomeBinding, OnboardingWebWelcomeViewModel>(
        OnboardingWebWelcomeViewModel::class
    ) {

    override fun getLayoutId() = R.layout.fragment_onboarding_web_welcome

    override fun onViewReady() {
        with(binding!!) {
            viewModel = this@OnboardingWebWelcomeFragment.viewModel
            // The router decides what follows the start click. The next button is the binding's
            // headerLayout (layout_next_button_no_shadow); its nextButton is the small progress.
            headerLayout.root.setOnClickListener { router.showNextPage() }
        }
    }
}
