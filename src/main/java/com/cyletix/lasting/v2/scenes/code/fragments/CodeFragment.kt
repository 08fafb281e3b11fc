/*
 * Base screen for entering an organisation code; subclasses supply the router type and decide what
 * a submitted code leads to. The Enter key and the next button both go through one validation
 * step. A blank code shows a fill-in prompt. Otherwise the keyboard is hidden, and once the view
 * model's failure count reaches ten, a locked-code dialog is shown instead of submitting. A code
 * that passes sets the view model's validating flag and goes to handleValidCode, and each error
 * dialog is shown only while the context is available.
 */
package com.cyletix.lasting.v2.scenes.code.fragments

import android.view.KeyEvent
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentOrganizationCodeNewBinding
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.extensions.hideSoftKeyboard
import com.cyletix.lasting.extensions.value
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.util.Util
import ui.header.HeaderCell
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import com.cyletix.lasting.v2.presentation.core.Router
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel

abstract class CodeFragment<OrgRouter : Router> : BaseViewModelFragment<OrgRouter,
        FragmentOrganizationCodeNewBinding, OrganisationCodeViewModel>(OrganisationCodeViewModel::class) {
    override fun getLayoutResourceId() = R.layout.fragment_organization_code_new

    /**
     * This is called only after the code is non-blank and fewer than ten failures are recorded,
     * with validatingCode already set to true.
     */
    abstract fun handleValidCode(code: String)

    override fun onInitialize() {
        super.onInitialize()
        mBinding.viewModel = mViewModel
        mBinding.headerLayout.applyConfig(HeaderCell())
        // Only the key-down of Enter triggers validation and is consumed; key-up events and all
        // other keys return false, so the field still handles normal typing.
        mBinding.code.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        validateCode()
                        return@setOnKeyListener true
                    }
                    else -> return@setOnKeyListener false
                }
            }

            false
        }

        mBinding.nextButton.setOnClickListener {
            validateCode()
        }

    }

    protected fun showError(message: String) {
        if (context.isAvailable()) {
            AlertPopup.showAlert(context, null, message)
        }
    }

    protected fun showSubscriptionError() {
        if (context.isAvailable()) {
            // The code is read when the dialog opens and is captured for the help email action, so
            // later edits to the field do not change it.
            val code  = mBinding.code.value
            AlertPopup.showCustomAlert(
                context,
                getString(R.string.error),
                getString(R.string.subscription_code_error),
                getString(R.string.email_label),
                { _, _ -> Util.getHelpEmail(context, code) },
                getString(R.string.ok_button)
            )
        }
    }

    private fun showCodeSubmissionExceededError() {
        if (context.isAvailable()) {
            val code  = mBinding.code.value
            AlertPopup.showCustomAlert(
                context,
                getString(R.string.error),
                getString(R.string.subscription_code_locked_error),
                getString(R.string.email_label),
                { _, _ -> Util.getHelpEmail(context, code) },
                getString(R.string.ok_button)
            )
        }
    }

    private fun validateCode() {
        val code = mBinding.code.value
        if (code.isBlank()) {
            showError(getString(R.string.fill_in_organisation_code))
            return
        }

        hideSoftKeyboard()
        // For example, with failureCount at 10 the locked dialog shows and the subclass is never
        // called; at 9 the submission goes ahead.
        if (mViewModel.failureCount >= 10) {
            showCodeSubmissionExceededError()
            return
        }
        mViewModel.validatingCode = true
        handleValidCode(code)
    }
}
