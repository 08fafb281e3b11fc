/*
 * Lets the current user edit their own name and their partner's name. onCreateView binds the
 * current user, prefills the partner field and wires the update button. updateDetails checks the
 * inputs, writes the names to the locally stored user, then sends an update request and closes the
 * activity when a response arrives.
 */
package com.cyletix.lasting.legacy.ui.profile

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.databinding.ProfileNamesFragmentBinding
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.legacy.webservice.data.user.UpdateUserRequest
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler

class ProfileNamesFragment : BaseFragment() {

    private lateinit var mBinding: ProfileNamesFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate<ProfileNamesFragmentBinding>(inflater, R.layout.profile_names_fragment, container, false)

        // The included header's root is used as a Header, with its progress bar hidden and its
        // back button shown.
        val header = mBinding.headerInclude.root as Header
        header.hideProgressBar()
        header.showBackButton()

        // With no current user, the bare layout is returned with no binding and no click listener,
        // so an update can never start.
        val user = DataController.shared().currentUser ?: return mBinding.root

        mBinding.user = user

        // A null or empty partner name is shown as an empty field.
        val partnerName = if (TextUtils.isEmpty(user.getUserPartnerName())) "" else user.getUserPartnerName()

        mBinding.partnerNameEditText.setText(partnerName)
        mBinding.updateButton.setOnClickListener { updateDetails() }

        return mBinding.root
    }

    private fun updateDetails() {
        // The predicate trims every character at or below a space, control characters included.
        val userName = mBinding.yourNameEditText.text.toString().trim { it <= ' ' }
        val partnerName = mBinding.partnerNameEditText.text.toString().trim { it <= ' ' }

        // Both names are required; if either is blank after trimming, an alert is shown and
        // nothing is saved.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(partnerName)) {
            AlertPopup.showAlert(context, null, getString(R.string.please_fill_in_names))
            return
        }

        val user = DataController.shared().currentUser ?: return
        user.firstName = userName
        user.partnerName = partnerName
        // The local copy is stored before the request is sent, so the new names remain locally
        // even if the request fails.
        DataController.shared().storeUser()

        val updateUserRequest = UpdateUserRequest.make(user.id.toInt(), userName, partnerName)
        showLoading(true)
        UserHandler.updatePartnerDetails(updateUserRequest, object : WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                // Loading is hidden in both outcomes. A non-null response counts as success and
                // closes the screen; any other result goes to the shared error handling.
                hideLoading()
                if (response != null) {
                    activity?.finish()
                } else {
                    ErrorResponse.handleCommonErrors(context, error)
                }
            }
        })
    }

    companion object {
        fun newInstance(): ProfileNamesFragment {
            return ProfileNamesFragment()
        }
    }
}
