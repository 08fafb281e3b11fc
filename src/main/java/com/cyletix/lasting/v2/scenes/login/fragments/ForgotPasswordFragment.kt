/*
 * Collects an email address for a password reset, checks it locally and passes a valid one to
 * ForgotPasswordViewModel.resetPassword. The outcome arrives through the result LiveData observed
 * in onViewReady, tied to the view's lifecycle. The status text and the keyboard's Enter key both
 * call submitResetRequest. The keyboard is shown on resume and hidden on pause or submission.
 */
package com.cyletix.lasting.v2.scenes.login.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.lifecycle.Observer
import app.createaccount.ui.ForgotPasswordObserver
import app.base.PartnerBindingFragment
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel
import com.garvovel.lasting.R
import app.databinding.ForgotPasswordBinding
import ui.header.HeaderCell
import kv.d0
import app.navigation.AuthFlowRouter
import util.TextFormatter
import app.ui.anim.ViewUtils

class ForgotPasswordFragment : PartnerBindingFragment<AuthFlowRouter, ForgotPasswordBinding, ForgotPasswordViewModel>(ForgotPasswordViewModel::class) {

	override fun onResume() {
		super.onResume()
		ViewUtils.showKeyboardWhenFocused(mBinding.emailInput)
	}

	override fun onPause() {
		super.onPause()
		ViewUtils.hideKeyboard(mBinding.emailInput)
	}

	override fun getLayoutId(): Int = R.layout.fragment_forgot_password

	override fun onViewReady() {
		mBinding.setForgotPasswordViewModel(viewModel)
		mBinding.headerLayout.applyConfig(HeaderCell(showBack = true, showStatusBarPlaceholder = true))
		mBinding.statusText.setOnClickListener { submitResetRequest() }
		mBinding.emailInput.setOnKeyListener { _, keyCode, keyEvent ->
			var handled = false
			// Only the Enter key's down event submits and is consumed; every other key event
			// returns false, so ordinary typing goes through.
			if ((keyEvent != null)) {
				if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
					submitResetRequest()
					handled = true
				}
			}
			return@setOnKeyListener handled
		}

		viewModel.forgotPasswordResult().observe(viewLifecycleOwner, Observer(ForgotPasswordObserver(this)))
	}

	fun submitResetRequest() {
		ViewUtils.hideKeyboard(mBinding.emailInput)
		val emailInput = d0.M(mBinding.emailInput)
		// Checks run in order: a blank value reports the empty-email message, and a value failing
		// isValidEmail reports the invalid-email message. Neither case reaches the view model.
		when {
			emailInput.isBlank() -> showError(null, getString(R.string.please_enter_email_to_reset_message))
			!TextFormatter.isValidEmail(emailInput) -> showError(null, getString(R.string.email_invalid_message))
			else -> viewModel.resetPassword(d0.M(mBinding.emailInput))
		}
	}

	/** OK on the email-sent alert: leaves this screen. */
	fun dismiss(dialog: DialogInterface?, which: Int) {
		router.navigateBack()
	}

	companion object {
		const val INITIAL_FLAG = 0
	}
}
