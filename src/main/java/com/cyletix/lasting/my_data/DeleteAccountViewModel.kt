/*
 * Backs the delete-account screen: deleteAccount asks the legacy user handler to delete the user
 * and reports loading, success or an error message through the ReactionListener. The view model
 * subscribes to the user part of the app state, but its change handler does nothing.
 */
package com.cyletix.lasting.my_data

import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.cyletix.lasting.state.ReduxAppState
import com.cyletix.lasting.state.user.UserState

import net.fenronix.redux.PartialSubscriber
import net.fenronix.redux.Subscriber

class DeleteAccountViewModel(
    private val mReactionListener: ReactionListener
) : BaseViewModel(), PartialSubscriber.SubStateChangeListener<ReduxAppState, UserState> {


    interface ReactionListener {
        fun showLoading(isVisible: Boolean)
        fun setError(message: String?)
        fun onUserDeleted()
    }

    override fun onCreateSubscriber(): Subscriber<ReduxAppState> = PartialSubscriber(this)

    override fun getSubState(state: ReduxAppState) = state.user

    override fun onSubStateChanged(subState: UserState) {

    }

    fun deleteAccount() {
        mReactionListener.showLoading(true)
        UserHandler.deleteUser(object : WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                // Loading is hidden before any branch runs, so it ends whatever the outcome; if
                // both response and error are null, nothing else is reported.
                mReactionListener.showLoading(false)

                // A non-null response counts as success even if an error is also given.
                if (response != null) {
                    mReactionListener.onUserDeleted()
                } else if (error != null) {
                    handleLegacyErrors(error)
                }
            }
        })
    }

    private fun handleLegacyErrors(error: ErrorResponse?) {
        if (error != null) {
            when {
                // A 500 status shows the no-connection text; otherwise the server's detail is
                // shown, with a generic try-again text when detail is null.
                error?.statusCode == 500 -> mReactionListener.setError(ReduxLastingApplication.context.getString(R.string.no_connection_message))
                error?.detail != null -> mReactionListener.setError(error?.detail)
                else -> mReactionListener.setError(ReduxLastingApplication.context.getString(R.string.error_try_again))
            }
        }
    }

}
