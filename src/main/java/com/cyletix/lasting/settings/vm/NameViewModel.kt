/*
 * Edits names through UserHandler.updatePartnerDetails, picking one of two request kinds. The
 * caller sets partnerUpdate before calling updateUserNames: when true, only a partner name is
 * sent; otherwise the user's first name and optional last name are sent. The listener gets loading
 * on and off, then onUserUpdated or showError, and on resume it receives the current user.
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

class NameViewModel(private val mReactionListener: ReactionListener) : BaseViewModel() {
    interface ReactionListener {
        fun onUserLoaded(user: User)
        fun onUserUpdated()
        fun showLoading(isVisible: Boolean)
        fun showError(message: String?)
    }

    override fun onCreateSubscriber(): Subscriber<ReduxAppState>? {
        return null
    }

    /**
     * Read at each updateUserNames call, so changing it later affects only later requests.
     */
    var partnerUpdate = false

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadUser() {
        DataController.shared().currentUser?.let {
            mReactionListener.onUserLoaded(it)
        }
    }

    /**
     * With partnerUpdate true and arguments ("X", "Y"), only "X" goes into makeUpdatePartnerName
     * and "Y" is dropped; with it false both go into makeUpdateUserNames, and newLastName may stay
     * null.
     */
    fun updateUserNames(newUserName: String, newLastName: String? = null) {
        DataController.shared().currentUser?.let {
            val updateUserRequest = if (partnerUpdate) {
                UpdateUserRequest.makeUpdatePartnerName(it.id.toInt(), newUserName)
            } else {
                UpdateUserRequest.makeUpdateUserNames(it.id.toInt(), newUserName, newLastName)
            }
            mReactionListener.showLoading(true)
            UserHandler.updatePartnerDetails(updateUserRequest, object : WebserviceResponseHandlerNew {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    mReactionListener.showLoading(false)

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
