/*
 * Screen that shows the current user's email and lets them request a password-change email. The
 * fragment builds ChangePasswordViewModel with itself as ReactionListener, and the view model
 * reports back through onUserLoaded, onEmailSent, showError and showLoading. Each callback first
 * checks context.isAvailable() before touching the binding or opening a popup.
 */
package com.cyletix.lasting.settings.fragments

import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.databinding.FragmentChangePasswordBinding
import com.cyletix.lasting.extensions.createBoldText
import com.cyletix.lasting.extensions.hideSoftKeyboard
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.settings.vm.ChangePasswordViewModel

/**
 * A fragment for changing password of current user
 */
class ChangePasswordFragment: BaseViewModelFragment<FragmentChangePasswordBinding, ChangePasswordViewModel>(),
    ChangePasswordViewModel.ReactionListener {

    override fun getLayoutResourceId() = R.layout.fragment_change_password
    override fun onCreateViewModel() = ChangePasswordViewModel(this)

    override fun onInitialize() {
        super.onInitialize()
        mBinding.headerLayout.apply {
            setShowHeader(true)
            with (root as Header) {
                hideProgressBar()
                showBackButton()
                setLightHeaderTheme()
            }
        }
        mBinding.sendEmailButton.setOnClickListener {
            mViewModel.sendEmail()
            hideSoftKeyboard()
        }
    }

    override fun onUserLoaded(user: User) {
        if (context.isAvailable()) {
            mBinding.user = user
            // When email is null the let block is skipped and the description text is set to null;
            // otherwise the email fills the label string and the same email is passed to
            // createBoldText.
            mBinding.description.text = user.email?.let { email ->
                getString(R.string.change_password_description_p_label, user.email).createBoldText(email)
            }

        }
    }

    override fun onEmailSent() {
        if (context.isAvailable()) {
            AlertPopup.showCustomEmailSentDialog(requireContext())
        }
    }

    override fun showError(message: String?) {
        // Null messages are dropped, so no alert appears unless the view model supplies text.
        if (context.isAvailable() && message != null) {
            AlertPopup.showAlert(activity, null, message)
        }
    }

    override fun showLoading(isVisible: Boolean) {
        if (context.isAvailable()) {
            mBinding.showProgress = isVisible
        }
    }
}
