/*
 * Lets the user edit either their own first and last name or their partner's name, chosen by a
 * boolean extra on the hosting activity's intent. The view model reports back through
 * ReactionListener: onUserLoaded fills the inputs, showLoading toggles progress, showError shows
 * an alert and onUserUpdated leaves the screen. The listener on work is added in onResume and
 * removed in onPause, so the two calls stay paired for each visible period.
 */
package com.cyletix.lasting.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModelFragment
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.databinding.FragmentNameBinding
import com.cyletix.lasting.extensions.hideSoftKeyboard
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.extensions.setCursorToEnd
import com.cyletix.lasting.extensions.showKeyboard
import com.cyletix.lasting.extensions.value
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.settings.vm.NameViewModel

/**
 * Edit the name of the partner or the current user.
 */
class NameFragment :
        BaseViewModelFragment<FragmentNameBinding, NameViewModel>(),
        NameViewModel.ReactionListener {

    override fun getLayoutResourceId(): Int? = R.layout.fragment_name

    override fun onCreateViewModel(): NameViewModel = NameViewModel(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        activity?.let {
            // A missing extra defaults to false, meaning own-name editing; the flag goes to both
            // view model and binding so the save logic and the layout agree.
            val partnerUpdate = it.intent.getBooleanExtra("UPDATE_PARTNER_EXTRA", false)
            mViewModel.partnerUpdate = partnerUpdate
            mBinding.partnerUpdate = partnerUpdate
        }

        return view
    }

    override fun onResume() {
        work.addListener()
        super.onResume()
    }

    override fun onPause() {
        work.removeListener()
        super.onPause()
    }

    override fun onInitialize() {
        super.onInitialize()

        mBinding.headerLayout.showHeader = true
        val header = mBinding.headerLayout.root as Header
        header.hideProgressBar()
        header.showBackButton()
        header.setLightHeaderTheme()

        mBinding.saveButton.setOnClickListener {
            val firstName = mBinding.nameInput.value()
            val lastName = mBinding.lastNameInput.value()

            // Saves if either field has non-blank text; for example "" and "  " do nothing and
            // keep the keyboard open, while "Ann" and "" send both values, blank last name
            // included.
            if (firstName.isNotBlank() || lastName.isNotBlank()) {
                mViewModel.updateUserNames(firstName, lastName)
                hideSoftKeyboard()
            }
        }

        // Posting defers focus, cursor placement and the keyboard until after the current UI pass.
        mBinding.nameInput.post {
            mBinding.nameInput.requestFocus()
            mBinding.nameInput.setCursorToEnd()
            mBinding.nameInput.showKeyboard()
        }
    }

    override fun onUserLoaded(user: User) {
        // Callbacks can arrive after the fragment lost its context, so updates are skipped then.
        if (context?.isAvailable == true) {
            mBinding.user = user
            if (!mViewModel.partnerUpdate) {
                mBinding.nameInput.setText(user.firstName)
                mBinding.lastNameInput.setText(user.lastName)
            } else {
                // In partner mode only the first input is filled, and a blank partner name such as
                // "  " becomes "".
                val partnerName = if (user.getUserPartnerName().isNotBlank()) user.getUserPartnerName() else ""
                mBinding.nameInput.setText(partnerName)
            }
        }
    }

    override fun onUserUpdated() {
        if (activity?.isAvailable == true) {
            activity?.onBackPressed()
        }
    }

    override fun showError(message: String?) {
        if (context?.isAvailable == true && message != null) {
            AlertPopup.showAlert(activity, null, message)
        }
    }

    override fun showLoading(isVisible: Boolean) {
        if (context?.isAvailable == true) {
            mBinding.showProgress = isVisible
        }
    }
}
