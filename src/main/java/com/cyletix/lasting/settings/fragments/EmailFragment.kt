/*
 * Screen for editing the user's email: it preloads the current address, focuses the input with the
 * keyboard open, and sends non-blank text to EmailViewModel on save. The view model, created with
 * this fragment as ReactionListener, reports loading, errors, the loaded user and a finished
 * update, which closes the screen.
 */
package com.cyletix.lasting.settings.fragments

import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.databinding.FragmentEmailBinding
import com.cyletix.lasting.extensions.hideSoftKeyboard
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.extensions.setCursorToEnd
import com.cyletix.lasting.extensions.showKeyboard
import com.cyletix.lasting.extensions.value
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.settings.vm.EmailViewModel

/**
 * A screen for email edition.
 */
class EmailFragment: BaseViewModelFragment<FragmentEmailBinding, EmailViewModel>(),
    EmailViewModel.ReactionListener {

    override fun getLayoutResourceId() = R.layout.fragment_email
    override fun onCreateViewModel() = EmailViewModel(this)

    override fun onResume() {
        // The listener added here is removed in onPause, so it stays registered only while the
        // fragment is resumed.
        work.addListener()
        super.onResume()
    }

    override fun onPause() {
        work.removeListener()
        super.onPause()
    }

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
        mBinding.saveButton.setOnClickListener {
            // Inside apply, this is the input's text; blank text makes the click do nothing, with
            // no update and no keyboard hiding.
            mBinding.emailInput.value.apply {
                if (isNotBlank()) {
                    mViewModel.updateEmail(this)
                    hideSoftKeyboard()
                }
            }
        }
        // post queues the block on the view's message queue, so focus, cursor and keyboard run
        // after onInitialize returns.
        mBinding.emailInput.post {
            with(mBinding.emailInput) {
                requestFocus()
                setCursorToEnd()
                showKeyboard()
            }
        }
    }

    override fun onUserLoaded(user: User) {
        if (context.isAvailable()) {
            mBinding.user = user
            mBinding.emailInput.setText(user.email)
        }
    }

    override fun onUserUpdated() {
        // Checks activity rather than context because it calls onBackPressed on it to leave the
        // screen.
        if (activity.isAvailable()) {
            activity?.onBackPressed()
        }
    }

    override fun showError(message: String?) {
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
