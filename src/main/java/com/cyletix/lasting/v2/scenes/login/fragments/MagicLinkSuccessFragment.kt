/*
 * Confirms that a magic link was sent, showing the address from the EMAIL_EXTRA argument
 * highlighted inside the success text. The header's close button returns to the landing page.
 */
package com.cyletix.lasting.v2.scenes.login.fragments

import android.view.View
import app.base.ActivityRouterFragment
import com.garvovel.lasting.R
import app.databinding.HeaderTextBinding
import ui.header.HeaderCell
import app.navigation.AuthFlowRouter
import text.TextFormatter

class MagicLinkSuccessFragment : ActivityRouterFragment<AuthFlowRouter, HeaderTextBinding>() {

	override fun getLayoutId(): Int = R.layout.fragment_magic_link_success

	override fun onViewReady() {
		val email = arguments?.getString("EMAIL_EXTRA")

		with(mBinding) {
			headerLayout.applyConfig(HeaderCell(showClose = true, closeListener = View.OnClickListener { router.navigateToLandingPage() }, showStatusBarPlaceholder = true))
			// With no email argument, the text is left empty rather than formatted.
			textView.text = if (email == null) null else TextFormatter.highlight(getString(R.string.magic_link_success_p_desc_label, email), email)
		}
	}

	companion object {
		const val INITIAL_FLAG = 0
	}
}
