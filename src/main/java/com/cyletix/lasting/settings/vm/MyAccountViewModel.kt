/*
 * Shows the account screen's user on resume and lets the user unpair through
 * UserHandler.unpairUser. After a successful unpair it calls loadUser again, so the screen is
 * refreshed from whatever user DataController holds at that moment; failures go to showError.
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
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.cyletix.lasting.state.ReduxAppState
import net.fenronix.redux.Subscriber

class MyAccountViewModel(private val mReactionListener: ReactionListener) : BaseViewModel() {
    interface ReactionListener {
        fun onUserLoaded(user: User)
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
     * The current user only gates the call; the unpair request itself carries no user data from
     * here.
     */
    fun unpairUser() {
        DataController.shared().currentUser?.let {
            mReactionListener.showLoading(true)
            UserHandler.unpairUser(object : WebserviceResponseHandlerNew {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    mReactionListener.showLoading(false)

                    // Re-pushing via loadUser sends the listener the user object DataController
                    // holds now, not the response.
                    response?.let {
                        loadUser()
                    } ?: run {
                        mReactionListener.showError(error?.detail)
                    }
                }
            })
        }
    }
}
