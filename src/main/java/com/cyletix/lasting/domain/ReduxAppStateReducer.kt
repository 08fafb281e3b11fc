/*
 * Reduces the app state for the Redux store: Clear swaps in a new default ReduxAppState, and every
 * other action returns the state unchanged.
 */
package com.cyletix.lasting.domain

import com.cyletix.lasting.state.ReduxAppState

import net.fenronix.redux.Action
import net.fenronix.redux.Reducer

class ReduxAppStateReducer : Reducer<ReduxAppState> {
    override fun reduce(state: ReduxAppState, action: Action): ReduxAppState {
        return when (action) {
            is ReduxActions.Clear -> ReduxAppState()
            else -> state
        }
    }
}
