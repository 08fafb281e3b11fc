/*
 * Runs the password-reset screen opened from a link. It reads the reset token from the launching
 * intent's URI into the view model, checks the two entered passwords, and calls the view model's
 * resetPassword, which answers through the ReactionListener callbacks implemented here. Those
 * callbacks show alerts or a progress indicator, or launch the account or login screen and finish
 * the current activity. The token has to be set in onCreateView before the submit button is
 * pressed, because resetPassword reads it at that moment.
 */
package com.cyletix.lasting.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyletix.lasting.R
import com.cyletix.lasting.common.PlainActivity
import com.cyletix.lasting.common.base.BaseViewModelFragment
import app.databinding.ResetPasswordBinding
import com.cyletix.lasting.extensions.getValue
import com.cyletix.lasting.extensions.hideSoftKeyboard
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.extensions.setCursorToEnd
import com.cyletix.lasting.extensions.showKeyboard
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import ui.header.HeaderCell
import com.cyletix.lasting.login.vm.ResetPasswordViewModel
import com.cyletix.lasting.v2.scenes.login.LoginActivity

class ResetPasswordFragment : BaseViewModelFragment<ResetPasswordBinding,
        ResetPasswordViewModel>(), ResetPasswordViewModel.ReactionListener {

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_reset_password
    }

    override fun onCreateViewModel(): ResetPasswordViewModel {
        return ResetPasswordViewModel(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // For a URI whose path is /abc123, pathSegments is [abc123] and the token becomes abc123.
        // With no URI or an empty path, the token stays null and the view model reports a token
        // error on submit.
        val data: Uri? = activity?.intent?.data

        data?.let { u ->
            val segments = u.pathSegments

            if (segments.size > 0) {
                mViewModel.token = segments.first()
            }
        }

        return view
    }

    override fun onResume() {
        // Added here and removed in onPause, so the listener is registered only while the fragment
        // is resumed.
        work.addListener()
        super.onResume()
    }

    override fun onPause() {
        work.removeListener()
        super.onPause()
    }

    override fun onInitialize() {
        super.onInitialize()

        // fragment_reset_password binds ResetPasswordBinding (the mapper's class): its header is a HeaderLayout
        mBinding.headerLayout.applyConfig(HeaderCell(showClose = true, closeListener = View.OnClickListener {
            @Suppress("DEPRECATION")
            activity?.onBackPressed()
        }))

        mBinding.submitButton.setOnClickListener {
            val password = mBinding.passwordInput.getValue()
            val passwordConfirm = mBinding.confirmInput.getValue()

            // Both fields must be non-blank before they are compared. Blank input and mismatched
            // input each get their own message, and in both cases no request is sent.
            if (password.isNotBlank() && passwordConfirm.isNotBlank()) {
                if (password == passwordConfirm) {
                    hideSoftKeyboard()
                    mViewModel.resetPassword(password)
                } else {
                    showError(getString(R.string.error_password_match))
                }
            } else {
                showError(getString(R.string.fill_in_passwords))
            }
        }

        // Focus the password string input and show the keyboard.
        mBinding.passwordInput.apply {
            // Posted so that the focus and keyboard requests run after the view is laid out and
            // attached.
            post {
                mBinding.passwordInput.requestFocus()
                mBinding.passwordInput.setCursorToEnd()
                mBinding.passwordInput.showKeyboard()
            }
        }
    }

    override fun showError(message: String?) {
        // Skips the alert once the fragment has lost its context, and also when the message is
        // null.
        if (context.isAvailable() && message != null) {
            AlertPopup.showAlert(activity, null, message)
        }
    }

    override fun showLoading(isVisible: Boolean) {
        if (context.isAvailable()) {
            mBinding.progressIndicator.setLoading(isVisible)
        }
    }

    override fun onShowAccountScreen() {
        if (context.isAvailable()) {
            context?.run {
                val plainIntent = Intent(this, PlainActivity::class.java)
                plainIntent.putExtra("type", "my_account")
                plainIntent.putExtra("SHOW_MESSAGE", getString(R.string.your_password_has_reset))
                plainIntent.data = null
                startActivity(plainIntent, null)

                // When the context is an Activity, it is finished after the new screen starts, so
                // the screen that hosted the reset form does not stay on the back stack.
                val target: Any = this
                if (target is Activity) {
                    target.finish()
                } else if (target is Fragment) {
                    target.activity?.finish()
                }
            }
        }
    }

    /**
     * Same flow as onShowAccountScreen, but it opens LoginActivity with the success message, for a
     * user who was not logged in.
     */
    override fun onShowLoginScreen() {
        if (context.isAvailable()) {
            context?.run {
                val loginIntent = Intent(this, LoginActivity::class.java)
                loginIntent.putExtra("SHOW_MESSAGE", getString(R.string.your_password_has_reset))
                loginIntent.data = null
                startActivity(loginIntent, null)

                val target: Any = this
                if (target is Activity) {
                    target.finish()
                } else if (target is Fragment) {
                    target.activity?.finish()
                }
            }
        }
    }
}
