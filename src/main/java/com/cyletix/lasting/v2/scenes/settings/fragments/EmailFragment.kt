/*
 * Email settings screen. The field shows the loaded user's email, and submitting sends the field's
 * text to the view model. Each update result hides the keyboard and asks the view model to refresh
 * the user.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import app.base.PartnerBindingFragment
import app.databinding.EmailSettingsBinding
import app.navigation.OnboardingRouter
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel
import com.garvovel.lasting.R
import ui.header.HeaderCell

class EmailFragment :
    PartnerBindingFragment<OnboardingRouter, EmailSettingsBinding, EmailViewModel>(
        EmailViewModel::class
    ) {

    override fun getLayoutId(): Int {
        return R.layout.fragment_email
    }

    override fun onViewReady() {
        binding!!.run {
            setViewModel(this@EmailFragment.viewModel)
            val cell = HeaderCell(
                showBack = true
            )
            header.applyConfig(cell)
            submitButton.setOnClickListener { viewModel.updateEmail(emailField.text.toString()) }

            // Focus is requested in a posted runnable, so it happens after the field is attached
            // and laid out.
            emailField.post { emailField.requestFocus() }
        }

        viewModel.userResult().observe(viewLifecycleOwner) { user ->
            binding!!.emailField.run {
                // Read once: the cached user can change on the update's thread meanwhile.
                val email = user.data?.email
                setText(email)
                // The cursor goes to the end of the email; a null email clears the field and
                // leaves the cursor at 0.
                setSelection(email?.length ?: 0)
            }
        }

        viewModel.userUpdateResult().observe(viewLifecycleOwner) {
            AppUtils.hideKeyboard(this@EmailFragment)
            viewModel.refreshUser()
        }

    }


}
