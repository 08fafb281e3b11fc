/*
 * Backs the my-data screen. It reads the signed-in user's email from the shared data controller
 * and starts a data export through the legacy user handler, reporting both through the
 * ReactionListener.
 */
package com.cyletix.lasting.my_data

import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.cyletix.lasting.state.ReduxAppState
import com.cyletix.lasting.state.user.UserState

import net.fenronix.redux.PartialSubscriber
import net.fenronix.redux.Subscriber

class MyDataViewModel(
    private val mReactionListener: ReactionListener
) : BaseViewModel(), PartialSubscriber.SubStateChangeListener<ReduxAppState, UserState> {



    override fun onCreateSubscriber(): Subscriber<ReduxAppState> = PartialSubscriber(this)

    override fun getSubState(state: ReduxAppState) = state.user

    override fun onSubStateChanged(subState: UserState) {

    }


    interface ReactionListener {
        fun showLoading(isVisible: Boolean)
        fun setError(message: String?)
        fun onUserEmailFetched(email: String?)
        fun onUserDataExportInitiated(email: String?)
    }

    fun getUserEmail() {
        val currentUser = DataController.shared().currentUser
        // Without a current user the listener is not called at all.
        if (currentUser != null) {
            mReactionListener.onUserEmailFetched(currentUser?.email)
        }
    }

    fun generateExport() {
        // The export request is not awaited: the listener is told at once that the export began,
        // and the email it receives is null when no user is loaded.
        UserHandler.generateExport()

        val currentUser = DataController.shared().currentUser
        mReactionListener.onUserDataExportInitiated(currentUser?.email)
    }



}
