/*
 * Sends a password-reset request for the token taken from the reset link and turns the result into
 * calls on the ReactionListener. On success it routes to the account screen or the login screen
 * depending on whether a user is logged in, and on failure it shows an error message. It keeps no
 * Redux subscription, so all feedback goes through the listener.
 */
package com.cyletix.lasting.login.vm

import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.handlers.AuthHandler
import com.cyletix.lasting.state.ReduxAppState
import java.net.HttpURLConnection
import net.fenronix.redux.Subscriber

class ResetPasswordViewModel(private val mReactionListener: ReactionListener) : BaseViewModel() {

    interface ReactionListener {

        fun onShowLoginScreen()
        fun onShowAccountScreen()
        fun showError(message: String?)
        fun showLoading(isVisible: Boolean)
    }

    var partnerUpdate = false
    /**
     * Set by the fragment before resetPassword is called; if it is null or blank, no request is
     * made.
     */
    var token: String? = null


    override fun onCreateSubscriber(): Subscriber<ReduxAppState>? {
        // Returning null means this view model does not listen to app state.
        return null
    }

    fun resetPassword(password: String) {
        val t = token
        // Read before the request is sent, so the route is chosen by who was logged in when submit
        // was pressed, not when the response arrives.
        val user = DataController.shared().currentUser

        if (t != null && t.isNotBlank()) {
            mReactionListener.showLoading(true)

            AuthHandler.resetPassword(t, password, object : WebserviceResponseHandler {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    // A logged-in user goes to the account screen, anyone else to the login screen.
                    if (response != null) {
                        if (user != null) {
                            mReactionListener.onShowAccountScreen()
                        } else {
                            mReactionListener.onShowLoginScreen()
                        }
                    } else {
                        if (error != null) {
                            // Loading is turned off only on failure; on success the indicator
                            // stays on while the next screen starts.
                            mReactionListener.showLoading(false)

                            // If the HTTP status code 404
                            if (error.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                                mReactionListener.showError(ReduxLastingApplication.getContext()
                                        .getString(R.string.invalid_password))
                            } else {
                                // A non-404 error with a null detail shows no message.
                                error.detail?.let { detail ->
                                    mReactionListener.showError(detail)
                                }
                            }
                        }
                    }
                }
            })
        } else {
            mReactionListener.showError(ReduxLastingApplication.getContext()
                    .getString(R.string.error_reset_password_token))
        }
    }
}
