/*
 * Lets the user change their e-mail: on resume it hands the current user to the listener, and
 * updateEmail sends an UpdateUserRequest through UserHandler. The listener sees loading start and
 * stop around the call, then either onUserUpdated or showError; it is not given the changed user.
 */
package com.cyletix.lasting.settings.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.legacy.webservice.data.user.UpdateUserRequest
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.cyletix.lasting.state.ReduxAppState
import net.fenronix.redux.Subscriber

class EmailViewModel(private val mReactionListener: ReactionListener) : BaseViewModel() {
    interface ReactionListener {
        fun onUserLoaded(user: User)
        fun onUserUpdated()
        fun showLoading(isVisible: Boolean)
        fun showError(message: String?)
    }

    override fun onCreateSubscriber(): Subscriber<ReduxAppState>? {
        return null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadUser() {
        DataController.shared().currentUser?.let {
            mReactionListener.onUserLoaded(it)
        }
    }

    /**
     * Does nothing when DataController has no current user; the user id is converted with toInt
     * before it goes into the request.
     */
    fun updateEmail(newEmail: String) {
        DataController.shared().currentUser?.let {
            val updateUserRequest = UpdateUserRequest.makeEmail(it.id.toInt(), newEmail)
            mReactionListener.showLoading(true)
            UserHandler.updatePartnerDetails(updateUserRequest, object : WebserviceResponseHandlerNew {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    mReactionListener.showLoading(false)

                    // Success depends only on a non-null response; otherwise error?.detail is
                    // passed on, which is null when the error or its detail is missing.
                    response?.let {
                        mReactionListener.onUserUpdated()
                    } ?: run {
                        mReactionListener.showError(error?.detail)
                    }
                }
            })
        }
    }
}
