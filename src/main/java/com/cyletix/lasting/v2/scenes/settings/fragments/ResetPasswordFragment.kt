/*
 * Lets a user set a new password from a reset link, then sends them to their account screen or to
 * the landing screen. The token is read from the launching intent and handed to the view model
 * when the view is created. After both password fields are checked locally, the view model is
 * asked to reset the password. A successful reset triggers a user check in the view model, and
 * that login result decides where the router navigates. Both view model results are observed only
 * while the view exists.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentResetPasswordNewBinding
import com.cyletix.lasting.extensions.hideSoftKeyboard
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.extensions.setCursorToEnd
import com.cyletix.lasting.extensions.showKeyboard
import com.cyletix.lasting.extensions.value
import com.cyletix.lasting.v2.common.cells.HeaderCell
import com.cyletix.lasting.v2.common.fragments.BaseViewModelFragment
import com.cyletix.lasting.v2.presentation.ViewState
import com.cyletix.lasting.v2.presentation.routing.SettingsRouter
import com.cyletix.lasting.v2.scenes.settings.vm.ResetPasswordViewModel

class ResetPasswordFragment :
    BaseViewModelFragment<SettingsRouter, FragmentResetPasswordNewBinding, ResetPasswordViewModel>(
        ResetPasswordViewModel::class
    ) {



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class builds the view first. setToken is called only when the intent has a data
        // URI with at least one path segment, so without one no token is set.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The reset token is the first path segment of the launching intent's data URI
        (activity?.intent?.data?.pathSegments?.takeIf { it.size > 0 }?.first())?.let {
            mViewModel.setToken(
                it
            )
        }
        return view
    }

    override fun onResume() {
        // The listener is attached before super.onResume and removed before super.onPause, so it
        // is only registered while the fragment is resumed.
        work.addListener()
        super.onResume()
    }

    override fun onPause() {
        work.removeListener()
        super.onPause()
    }

    override fun onInitialize() {
        super.onInitialize()
        val mBinding = mBinding
        mBinding.viewModel = mViewModel

        // The back arrow reads the current login state directly. A missing state or missing data
        // counts as logged out and leads to the landing screen.
        mBinding.headerLayout.bind(HeaderCell(isBackVisible = true) {
            handleUserFlow(mViewModel.userLoggedIn().value?.data == true)
        })

        mBinding.resetPasswordButton.setOnClickListener {
            val password = mBinding.passwordInput.value
            val confirmedPasswordInput = mBinding.confirmPasswordInput.value

            when {
                // The blank check comes first, so two empty fields show the fill-in error rather
                // than the mismatch error. The values are compared exactly as the value extension
                // returns them.
                password.isBlank() || confirmedPasswordInput.isBlank() -> {
                    showError(message = getString(R.string.fill_in_passwords))
                }
                password != confirmedPasswordInput -> {
                    showError(message = getString(R.string.error_password_match))
                }
                else -> {
                    hideSoftKeyboard()
                    mViewModel.resetPassword(password)
                }
            }
        }

        // Posting defers focus and the keyboard until the input is attached and laid out, since
        // requesting them during initialisation may have no effect.
        mBinding.passwordInput.post {
            mBinding.passwordInput.requestFocus()
            mBinding.passwordInput.setCursorToEnd()
            mBinding.passwordInput.showKeyboard()
        }

        observerResetResult()
        observerLoggedInResult()
    }

    private fun observerResetResult() {
        // Only a SUCCESS with non-null data moves the flow on to validateUser. Other statuses,
        // apart from ERROR, are ignored.
        mViewModel.resetPasswordResult().observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    ViewState.Status.SUCCESS -> if (context.isAvailable()) {
                        it.data?.let {
                            mViewModel.validateUser()
                        }
                    }
                    ViewState.Status.ERROR -> {
                        handleError(it.error)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun observerLoggedInResult() {
        // This result, produced after validateUser, is what decides the final navigation.
        mViewModel.userLoggedIn().observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.status) {
                    ViewState.Status.SUCCESS -> if (context.isAvailable()) {
                        it.data?.let { loggedIn ->
                            handleUserFlow(loggedIn)
                        }
                    }
                    ViewState.Status.ERROR -> {
                        handleError(it.error)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Both destinations are given the same password-reset message.
     */
    private fun handleUserFlow(isLoggedIn: Boolean) {
        if (isLoggedIn) onShowAccountScreen()
        else onShowLoginScreen()
    }

    private fun onShowAccountScreen() {
        // This guard skips navigation when isAvailable reports no usable context.
        if (context.isAvailable()) {
            router.showMyAccount(getString(R.string.your_password_has_reset))
        }
    }

    private fun onShowLoginScreen() {
        if (context.isAvailable()) {
            router.showLanding(getString(R.string.your_password_has_reset))
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_reset_password_new
    }
}
