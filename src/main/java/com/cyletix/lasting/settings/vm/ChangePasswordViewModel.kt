/*
 * Drives a password-reset screen: on resume it hands the current user from DataController to the
 * listener, and sendEmail asks AuthHandler to send a reset e-mail to that user's address. Results
 * reach the screen only through ReactionListener callbacks, with showLoading around the request
 * and then either onEmailSent or showError. The user is read from DataController.shared() at each
 * call, so this class keeps no user state of its own.
 */
package com.cyletix.lasting.settings.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.handlers.AuthHandler
import com.cyletix.lasting.state.ReduxAppState
import net.fenronix.redux.Subscriber

class ChangePasswordViewModel(private val mReactionListener: ReactionListener) : BaseViewModel() {
    interface ReactionListener {
        fun onUserLoaded(user: User)
        fun onEmailSent()
        fun showLoading(isVisible: Boolean)
        fun showError(message: String?)
    }

    override fun onCreateSubscriber(): Subscriber<ReduxAppState>? {
        return null
    }

    /**
     * Runs on every ON_RESUME of the lifecycle it observes; with no current user the listener gets
     * no call at all.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadUser() {
        DataController.shared().currentUser?.let {
            mReactionListener.onUserLoaded(it)
        }
    }

    fun sendEmail() {
        DataController.shared().currentUser?.let {
            mReactionListener.showLoading(true)

            it.email?.let { email ->
                AuthHandler.resetPassword(email, object : WebserviceResponseHandler {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        mReactionListener.showLoading(false)

                        // A non-null response counts as success even if an error is also present,
                        // and the return keeps the error branch from running.
                        response?.let {
                            mReactionListener.onEmailSent()
                            return
                        }

                        // 422 means no account exists for this e-mail
                        if (error?.statusCode == 422) {
                            mReactionListener.showError(ReduxLastingApplication.context.getString(R.string.error_email_not_found))
                        } else {
                            // Any other error passes the server's detail text through; if both
                            // response and error are null, no message is shown after loading
                            // stops.
                            error?.let { err ->
                                mReactionListener.showError(err.detail)
                            }
                        }
                    }
                })
            }
        }
    }
}
