/*
 * Organisation-code entry for the auth flow. Codes handed over by the base class go to
 * validateSubscriptionCode. The validation result LiveData is observed by CodeResultObserver for
 * this fragment's view lifecycle.
 */
package com.cyletix.lasting.v2.scenes.login.fragments

import android.view.View
import androidx.lifecycle.Observer
import app.dialogs.ClickListener
import com.garvovel.lasting.R
import auth.CodeResultObserver
import ui.header.HeaderCell
import app.navigation.AuthFlowRouter
import app.organisation.OrganisationCodeBaseFragment
import app.ui.anim.ViewUtils

class OrganizationCodeFragment : OrganisationCodeBaseFragment<AuthFlowRouter>() {

	override fun validateCode(code: String) {
		viewModel.validateSubscriptionCode(code)
	}

	override fun onResume() {
		super.onResume()

		// Posting defers the keyboard change to the view's message queue instead of running it
		// inside the lifecycle callback itself.
		mBinding.codeInput.post { ViewUtils.showKeyboardWhenFocused(mBinding.codeInput) }
	}

	override fun onPause() {
		super.onPause()

		mBinding.codeInput.post { ViewUtils.hideKeyboard(mBinding.codeInput) }
	}

	override fun onViewReady() {
		super.onViewReady()

		mBinding.header.applyConfig(HeaderCell(showBack = true))
		// The subtitle serves as a way out, closing the router's flow.
		mBinding.subtitle.setOnClickListener { router.close() }
		// The screen's submit control sends the code as the keyboard's Enter does.
		mBinding.root.findViewById<View>(R.id.organisation_code_submit)!!.setOnClickListener(ClickListener(27, this))

		viewModel.validateSubscriptionCode().observe(viewLifecycleOwner, Observer(CodeResultObserver(this)))
	}

	companion object {
		const val INITIAL_FLAG = 0
	}
}
