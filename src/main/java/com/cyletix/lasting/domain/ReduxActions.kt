/*
 * Declares the closed set of Redux actions, whose only member is Clear.
 */
package com.cyletix.lasting.domain

import net.fenronix.redux.Action

sealed class ReduxActions : Action {
    class Clear : ReduxActions()
}
