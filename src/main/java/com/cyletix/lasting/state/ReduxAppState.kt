/*
 * Holds the whole app state as one serializable value that combines user, messages and session
 * slices, each defaulting to a fresh instance.
 */
package com.cyletix.lasting.state

import com.cyletix.lasting.state.messages.MessagesState
import com.cyletix.lasting.state.session.SessionState
import com.cyletix.lasting.state.user.UserState
import java.io.Serializable

data class ReduxAppState(
    val user: UserState = UserState(),
    val messages: MessagesState = MessagesState(),
    val sessionState: SessionState = SessionState()
) : Serializable
