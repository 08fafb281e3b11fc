/*
 * Change-password settings screen. It binds the view model to the layout, adds a back-only header
 * and sends an email when the subtitle is tapped. Each user and change-password result goes to a
 * fresh observer built with this fragment.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import app.base.PartnerBindingFragment
import app.databinding.ChangePasswordBinding
import app.navigation.OnboardingRouter
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel
import com.garvovel.lasting.R
import settings.ChangePasswordStateObserver
import settings.ChangePasswordUserObserver
import ui.header.HeaderCell

class ChangePasswordFragment :
    PartnerBindingFragment<OnboardingRouter, ChangePasswordBinding, ChangePasswordViewModel>(
        ChangePasswordViewModel::class
    ) {


    override fun getLayoutId(): Int {
        return R.layout.fragment_change_password
    }

    override fun onViewReady() {
        binding!!.run {
            setViewModel(this@ChangePasswordFragment.viewModel)
            val cell = HeaderCell(
                showBack = true
            )
            header.applyConfig(cell)

            subtitleText.setOnClickListener { viewModel.sendEmail() }
        }

        // Observers are tied to viewLifecycleOwner, so they stop once the view is destroyed.
        viewModel.userResult().observe(viewLifecycleOwner) { user ->
            ChangePasswordUserObserver(this)(user)
        }


        viewModel.changePasswordResult().observe(viewLifecycleOwner) {
            ChangePasswordStateObserver(this)(it)
        }
    }


}
