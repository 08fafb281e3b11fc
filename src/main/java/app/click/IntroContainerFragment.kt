/*
 * Shows the intro container layout and passes the step index from the fragment arguments into its
 * binding, defaulting to 1 when absent.
 */
package app.click

import app.base.ActivityRouterFragment
import app.databinding.OnboardingIntroBaseBinding
import app.navigation.OnboardingRouter2
import com.garvovel.lasting.R

internal class IntroContainerFragment :
    ActivityRouterFragment<OnboardingRouter2,  OnboardingIntroBaseBinding>() {


    override fun getLayoutId() = R.layout.fragment_intro_container

    override fun onViewReady() {
        binding!!.setStepIndex(arguments?.getInt("POSITION_EXTRA", 1) ?: 1)
    }
}
