/*
 * Keeps a listener with loading and error callbacks and returns no Redux subscriber; no other
 * behaviour is defined here.
 */
package com.cyletix.lasting.settings.vm

import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.state.ReduxAppState
import net.fenronix.redux.Subscriber

class SubscriptionViewModel(private val mReactionListener: ReactionListener) : BaseViewModel() {
    interface ReactionListener {
        fun showLoading(isVisible: Boolean)
        fun showError(message: String?)
    }

    override fun onCreateSubscriber(): Subscriber<ReduxAppState>? {
        return null
    }



}
