/*
 * The subscription-code screen for onboarding. Submitting a code makes the view model fetch the
 * user. onViewReady configures a header with a back button and makes the subtitle open
 * OrganisationNotFoundFragment. It then observes code-validation and user results with their state
 * observers. The casts require the binding to be an OrganisationCodeBinding and the view model an
 * OrganisationCodeViewModel.
 */
package com.cyletix.lasting.v2.scenes.code.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import app.databinding.OrganisationCodeBinding
import ui.header.HeaderCell
import app.navigation.OnboardingRouter
import app.organisation.OrganisationCodeBaseFragment
import app.organisation.OrganisationStateObserver
import app.organisation.SubscriptionStateObserver

class SubscriptionCodeFragment : OrganisationCodeBaseFragment<OnboardingRouter>() {
    override fun validateCode(code: String) {
        viewModel.fetchUser()
    }

    override fun onViewReady() {
        super.onViewReady()
        (binding!! as OrganisationCodeBinding).header.applyConfig(
            HeaderCell(
                showBack = true,
            ),
        )
        (binding!! as OrganisationCodeBinding).subtitle.setOnClickListener(
            View.OnClickListener {
                launch<OrganisationNotFoundFragment>()
            },
        )
        (viewModel as OrganisationCodeViewModel).validateOrganisationCode().observe(viewLifecycleOwner, Observer(SubscriptionStateObserver(this)))
        (viewModel as OrganisationCodeViewModel).userResult().observe(viewLifecycleOwner, Observer(OrganisationStateObserver(this)))
    }
}
