/*
 * Delete-account settings screen. The confirm field sets the confirmed state only when its trimmed
 * text is exactly "delete", and the subscription buttons open a help page. The delete button asks
 * the view model to delete the account, and a SUCCESS result from userDeletedResult signs the user
 * out. The fragment itself is the click listener and the text watcher for these views.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import app.core.resource.Resource
import app.util.AppUtils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.base.PartnerBindingFragment
import app.databinding.DeleteAccountBinding
import app.navigation.OnboardingRouter
import app.util.onUserTriggeredSignOut
import com.cyletix.lasting.extensions.createUnderlineText
import app.widgets.ClearTouchListener
import app.widgets.TextClearWatcher
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel
import com.garvovel.lasting.R
import ui.header.HeaderCell

class DeleteAccountFragment :
    PartnerBindingFragment<OnboardingRouter, DeleteAccountBinding, DeleteAccountViewModel>(
        DeleteAccountViewModel::class
    ), View.OnClickListener, TextWatcher {

    override fun getLayoutId(): Int {
        return R.layout.fragment_delete_account
    }

    override fun onViewReady() {

        binding!!.run {
            setViewModel(this@DeleteAccountFragment.viewModel)
            val cell = HeaderCell(
                showBack = true
            )
            header.applyConfig(cell)

            descriptionText.text = getString(R.string.delete_account_desc_label)
                .createUnderlineText(getString(R.string.delete_underline_desc_label))

            googlePlayButton.setOnClickListener(this@DeleteAccountFragment)
            itunesButton.setOnClickListener(this@DeleteAccountFragment)
            webButton.setOnClickListener(this@DeleteAccountFragment)

            confirmInput.run {
                addTextChangedListener(TextClearWatcher(this))
                setOnTouchListener(ClearTouchListener(this, null))
                addTextChangedListener(this@DeleteAccountFragment)
            }

            deleteButton.setOnClickListener(this@DeleteAccountFragment)

        }

        viewModel.userDeletedResult().observe(viewLifecycleOwner) {
            // Other statuses are ignored here; only SUCCESS triggers the sign-out.
            if (it.status == Resource.Status.SUCCESS) onUserTriggeredSignOut(true)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The check is case-sensitive after trimming: " delete " sets confirmed, while "Delete" or
        // "delete it" does not.
        binding!!.setConfirmed(s.isNotEmpty() && s.toString().trim() == "delete")
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun onClick(v: View) {
        // Views are matched by id, so the three subscription buttons share one branch and any
        // other id does nothing.
        when (v.id) {
            R.id.google_play_subscription_button, R.id.itunes_subscription_button, R.id.lasting_web_subscription_button ->
                context?.run {
                    // go to help link
                    AppUtils.openUrl(this, "https://www.app-support.example/help#cancel")
                }
            R.id.delete_account_button -> {
                // Deletion is skipped when the activity is gone; otherwise the activity is
                // attached from this fragment before the request starts.
                if (AppUtils.isContextAlive(activity)) {
                    AppUtils.attachActivityFromFragment(this)

                    viewModel.deleteAccount()
                }
            }
        }
    }

}
