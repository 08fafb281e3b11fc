/*
 * Base for onboarding paired-status screens, which fixes the layout, the header and the wiring and
 * leaves only the primary action to subclasses. Once the view is ready, the onboarding view model
 * joins the fragment lifecycle, and both view models are bound to the layout. Tapping the title
 * runs onPrimaryAction. Attaching to an Activity disables user interaction on it.
 */
package ui.onboarding

import android.app.Activity
import android.content.Context
import app.databinding.PairedStatusBinding
import app.navigation.OnboardingRouter2
import app.pairing.PairedFragment
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import com.garvovel.lasting.R
import ui.header.HeaderCell
import util.disableUserInteraction
import lifecycle.ViewModelLazies

abstract class OnboardingPairedFragment : PairedFragment<OnboardingRouter2, PairedStatusBinding>() {

    protected val pairedViewModel by ViewModelLazies.fragmentViewModels(this, OnboardingPairedViewModel::class)
    final override fun getLayoutId(): Int {
        return R.layout.fragment_partner_paired
    }

    final override val isOnboardingWelcome: Boolean get() {
        return true
    }

    final override fun onViewReady() {
        super.onViewReady()
        // This runs after super, so the base setup comes first; after that the view model receives
        // this fragment's lifecycle events.
        lifecycle.addObserver(pairedViewModel)
        binding.apply {
            partnerViewModel = viewModel
            onboardingViewModel = pairedViewModel

            headerLayout.applyConfig(HeaderCell())

            titleText.setOnClickListener {
                onPrimaryAction()
            }
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            context.disableUserInteraction()
        }
    }

    abstract fun onPrimaryAction()
}
