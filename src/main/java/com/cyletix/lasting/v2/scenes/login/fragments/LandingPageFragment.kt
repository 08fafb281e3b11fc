/*
 * Entry screen of the auth flow offering three paths: create an account, log in, or enter an
 * organisation code, each routed through AuthFlowRouter.
 */
package com.cyletix.lasting.v2.scenes.login.fragments

import android.view.View
import app.base.ActivityRouterFragment
import com.garvovel.lasting.R
import app.databinding.SingleViewBinding
import app.navigation.AuthFlowRouter

class LandingPageFragment : ActivityRouterFragment<AuthFlowRouter, SingleViewBinding>(), View.OnClickListener {

	override fun getLayoutId(): Int = R.layout.fragment_landing_page

	override fun onViewReady() {
		with(binding!!.contentView) {
			createAccountButton.setOnClickListener(this@LandingPageFragment)
			loginButton.setOnClickListener(this@LandingPageFragment)
			organisationButton.setOnClickListener(this@LandingPageFragment)
		}
	}

	override fun onClick(v: View?) {
		// One listener serves all three buttons and dispatches on view id; a null view or any
		// other id does nothing.
		when (v?.id) {
			R.id.create_account_button -> {
				router.navigateToCreateAccount(null)
			}
			R.id.login_button -> {
				router.navigateToLogin()
			}
			R.id.organisation_button -> {
				router.navigateToOrganisationCode()
			}
		}
	}
}
