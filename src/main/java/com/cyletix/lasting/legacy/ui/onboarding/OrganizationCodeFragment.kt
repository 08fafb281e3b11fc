/*
 * Lets a user who is not premium enter an organisation code and, once the server accepts it, moves
 * them to the premium screen. The Enter key and the next button both call validateCode. It checks
 * a lockout counter, then checks for empty input, then checks the current user's premium state,
 * and only then calls UserHandler.updateOrganisationCode. A success starts PremiumActivity and
 * closes the host activity, and a failure goes to the shared error handling. The lockout counter
 * sits in the companion object, so all instances of the fragment read and share one value for the
 * life of the process.
 */
package com.cyletix.lasting.legacy.ui.onboarding

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.databinding.FragmentOrganizationCodeBinding
import com.cyletix.lasting.extensions.getValue
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.premium.PremiumActivity
import com.cyletix.lasting.legacy.util.UiUtils
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.legacy.webservice.data.user.UpdateUserRequest
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler

@Deprecated(message = "Use newer Organisation code and Subscription code")
class OrganizationCodeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and used by validateCode, so it must be inflated before any
     * listener can fire; reading it earlier throws because it is lateinit.
     */
    private lateinit var mBinding: FragmentOrganizationCodeBinding

    companion object {
        /**
         * When this is 10 or more, validateCode shows the locked alert and sends no request; being
         * static, it survives fragment recreation but not process death.
         */
        private var failureCount = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_organization_code, container, false)

        // Only ACTION_DOWN of Enter submits, so one key press (down plus up) sends a single
        // request; returning true consumes it, while every other key returns false and is handled
        // normally.
        mBinding.codeEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                validateCode()
                return@setOnKeyListener true
            }
            false
        }


        mBinding.next.setOnClickListener {
            validateCode()
        }

        mBinding.closeButton.setOnClickListener {
            // Guards against a tap arriving after the fragment has been detached from its
            // activity.
            if (isAdded && activity != null) {
                activity?.onBackPressed()
            }
        }
        return mBinding.root
    }


    private fun validateCode() {
        val code = mBinding.codeEditText.getValue()
        // The keyboard is hidden before any alert or loading state appears.
        UiUtils.hideKeyboard(mBinding.codeEditText)
        // Captures the typed code so the help email offered from the locked alert can include it.
        val helpListener = DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
            Util.getHelpEmail(
                context,
                code
            )
        }

        // The lockout is checked first, so even empty input shows the locked message once the
        // counter reaches 10.
        if (failureCount >= 10) {
            AlertPopup.showCustomAlert(
                context,
                getString(R.string.error),
                getString(R.string.subscription_code_locked_error),
                getString(R.string.email_label),
                helpListener,
                getString(R.string.ok_button)
            )
        } else if (code.isNotEmpty()) {
            val dataControlled = DataController.shared()
            val user = dataControlled.currentUser
            // With no current user nothing happens: no alert and no request.
            user?.let {
                // Users who are already premium or have an active subscription skip the request
                // and the host activity just closes.
                if (it.isPremium || dataControlled.subscriptionActive) {
                    //premium
                    if (activity != null) {
                        activity?.finish()
                    }
                } else {
                    val request = UpdateUserRequest.make(code)
                    showLoading(true)
                    UserHandler.updateOrganisationCode(
                        it.id.toInt(),
                        request,
                        object : WebserviceResponseHandlerNew {
                            override fun handleResponse(
                                responseObject: BaseResponse?,
                                error: ErrorResponse?
                            ) {
                                // Hidden before branching so the loading state clears on both
                                // success and failure.
                                hideLoading()
                                // Success is decided only by a non-null response object; the error
                                // is not consulted in that case.
                                if (responseObject != null) {
                                    //success
                                    if (activity != null) {
                                        context?.let { ctx ->
                                            val intent = Intent(ctx, PremiumActivity::class.java)
                                            // PremiumActivatedFragment copies mixpanel_location
                                            // from its host activity's intent into its analytics
                                            // location, so events from that screen report
                                            // "Organisation code".
                                            intent.putExtra("type", "premium")
                                            intent.putExtra(
                                                "mixpanel_location",
                                                "Organisation code"
                                            )
                                            intent.data = null
                                            // A negative request code means no result is delivered
                                            // back, which fits finishing the host activity right
                                            // after.
                                            startActivityForResult(intent, -1, null)
                                            activity?.finish()
                                        }
                                    }
                                } else {
                                    // The shared handler receives the error as is, which may be
                                    // null.
                                    ErrorResponse.handleCommonErrors(context, error)
                                }
                            }
                        })
                }
            }
        } else {
            // Reached only when the lockout is not active and the code is empty.
            AlertPopup.showAlert(
                context,
                getString(R.string.error),
                getString(R.string.fill_in_organisation_code)
            )
        }
    }

}
