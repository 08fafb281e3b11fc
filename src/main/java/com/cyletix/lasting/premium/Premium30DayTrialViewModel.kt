/*
 * Connects the 30-day trial screen to the user slice of the redux store. A PartialSubscriber built
 * from this listener passes each user state to onSubStateChanged. That method forwards any error
 * and the loading flag to the ReactionListener given at construction.
 */
package com.cyletix.lasting.premium

import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.state.ReduxAppState
import com.cyletix.lasting.state.user.UserState

import net.fenronix.redux.PartialSubscriber
import net.fenronix.redux.Subscriber

class Premium30DayTrialViewModel(private val mReactionListener: ReactionListener) : BaseViewModel(),
        PartialSubscriber.SubStateChangeListener<ReduxAppState, UserState> {

    override fun onCreateSubscriber(): Subscriber<ReduxAppState> {
        return PartialSubscriber(this)
    }

    override fun getSubState(state: ReduxAppState): UserState {
        return state.user
    }

    override fun onSubStateChanged(subState: UserState) {
        // An error is reported only when one is present, but showLoading runs on every call, so
        // the spinner is also turned off when loading ends.
        if (subState.error != null) mReactionListener.setError(handleErrors(subState.error!!))
        mReactionListener.showLoading(getLoadingState(subState.isLoading))
    }

    interface ReactionListener {
        fun setError(message: String)
        fun showLoading(isVisible: Boolean)
    }
}
