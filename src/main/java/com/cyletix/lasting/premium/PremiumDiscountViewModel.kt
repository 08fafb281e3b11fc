/*
 * Feeds the user slice of the redux store to the discount screen's ReactionListener.
 * PartialSubscriber picks the slice through getSubState and hands it to onSubStateChanged.
 */
package com.cyletix.lasting.premium

import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.state.ReduxAppState
import com.cyletix.lasting.state.user.UserState

import net.fenronix.redux.PartialSubscriber
import net.fenronix.redux.Subscriber

class PremiumDiscountViewModel(private val mReactionListener: ReactionListener) : BaseViewModel(),
        PartialSubscriber.SubStateChangeListener<ReduxAppState, UserState> {

    override fun onCreateSubscriber(): Subscriber<ReduxAppState> {
        return PartialSubscriber(this)
    }

    override fun getSubState(state: ReduxAppState): UserState {
        return state.user
    }

    override fun onSubStateChanged(subState: UserState) {
        // Errors go through handleErrors to become a message. The loading flag is passed on every
        // call, whether it is true or false.
        if (subState.error != null) mReactionListener.setError(handleErrors(subState.error!!))
        mReactionListener.showLoading(getLoadingState(subState.isLoading))
    }

    interface ReactionListener {
        fun setError(message: String)
        fun showLoading(isVisible: Boolean)
    }
}
