/*
 * Lets the user delete their account once they type a confirmation word, and links to the page for
 * cancelling subscriptions. The fragment is its own click and text listener, and onInitialize
 * wires these up. A tap on the delete button calls the view model. The view model answers through
 * the ReactionListener callbacks setError, showLoading and onUserDeleted. Each callback posts its
 * UI work to the UI thread, so it can be called from any thread.
 */
package com.cyletix.lasting.my_data.fragments

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.databinding.FragmentDeleteAccountBinding
import com.cyletix.lasting.extensions.browse
import com.cyletix.lasting.extensions.hideSoftKeyboard
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.extensions.setupClearButtonWithAction
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.my_data.DeleteAccountViewModel
import com.cyletix.lasting.v2.scenes.login.LoginActivity

class DeleteAccountFragment : BaseViewModelFragment<FragmentDeleteAccountBinding, DeleteAccountViewModel>(),
    DeleteAccountViewModel.ReactionListener,
    View.OnClickListener, TextWatcher {

    override fun getLayoutResourceId(): Int = R.layout.fragment_delete_account

    override fun onCreateViewModel(): DeleteAccountViewModel = DeleteAccountViewModel(this)

    override fun onInitialize() {
        super.onInitialize()
        mBinding.headerLayout.setShowHeader(true)
        (mBinding.headerLayout.root as Header).let { header ->
            header.hideProgressBar()
            header.showBackButton()
            header.setLightHeaderTheme()
        }
        // These calls route every button tap into onClick and every edit of the verify field into
        // onTextChanged.
        setupButtonLinks()
        setupDeleteAccountSection()
    }

    private fun setupButtonLinks() {
        mBinding.itunesSubscriptionButton.setOnClickListener(this)
        mBinding.googlePlaySubscriptionButton.setOnClickListener(this)
        mBinding.lastingWebSubscriptionButton.setOnClickListener(this)
    }

    private fun setupDeleteAccountSection() {
        mBinding.deleteVerifyInput.setupClearButtonWithAction()
        mBinding.deleteVerifyInput.addTextChangedListener(this)
        mBinding.deleteAccountButton.setOnClickListener(this)
    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    // The delete button is only enabled once the user has typed the confirmation word
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The comparison trims the text and is case-sensitive, so " delete " enables the button
        // but "Delete" does not. The isNotEmpty check adds nothing, since empty text could never
        // match anyway.
        val enableAction = if (s.isNotEmpty()) s.toString().trim() == "delete" else false
        // This data-binding variable is how the layout learns whether the delete button is
        // enabled.
        mBinding.enableButton = enableAction
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.delete_account_button -> {
                // showProgress is set by showLoading, so this blocks repeat taps while a delete is
                // running. It also blocks taps once the activity is gone.
                if (activity.isAvailable() && !mBinding.showProgress) {
                    hideSoftKeyboard()
                    mViewModel.deleteAccount()
                }
            }

            // All three subscription buttons open the same help page.
            R.id.itunes_subscription_button,
            R.id.google_play_subscription_button,
            R.id.lasting_web_subscription_button -> context?.browse("https://www.example-app.example/help#cancel")
        }
    }

    override fun setError(message: String?) {
        if (context.isAvailable() && activity.isAvailable()) {
            activity?.runOnUiThread {
                AlertPopup.showAlert(context, null, message)
            }
        }
    }

    override fun showLoading(isVisible: Boolean) {
        if (context.isAvailable() && activity.isAvailable()) {
            // Besides showing the spinner, this flag is what onClick checks to ignore further
            // delete taps.
            activity?.runOnUiThread { mBinding.showProgress = isVisible }
        }
    }

    override fun onUserDeleted() {
        if (activity.isAvailable()) {
            activity?.let {
                val loginIntent = Intent(it, LoginActivity::class.java).apply {
                    putExtra("ACCOUNT_DELETED_EXTRA", true)
                    // CLEAR_TASK together with NEW_TASK clears the whole current task, so Back
                    // cannot return to screens of the deleted account.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                loginIntent.data = null
                // A negative request code means no result is ever delivered, so this works like a
                // plain startActivity.
                it.startActivityForResult(loginIntent, -1)
                // Passing zero for both animations makes the switch to the login screen happen
                // without a transition.
                it.overridePendingTransition(0, 0)

                // Local data is cleared only after the login screen has been launched.
                DataController.shared().clearData()
            }
        }
    }
}
