/*
 * Holds a listener with loading and error callbacks and supplies no Redux subscriber. On ON_RESUME
 * it reads DataController's current user; the code here makes no listener call and sends no
 * request.
 */
package com.cyletix.lasting.settings.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.state.ReduxAppState
import net.fenronix.redux.Subscriber

class ShareLastingViewModel(private val mReactionListener: ReactionListener) : BaseViewModel() {
    interface ReactionListener {
        fun showLoading(isVisible: Boolean)
        fun showError(message: String?)
    }

    override fun onCreateSubscriber(): Subscriber<ReduxAppState>? {
        return null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadUser() {
        DataController.shared().currentUser
    }

}
