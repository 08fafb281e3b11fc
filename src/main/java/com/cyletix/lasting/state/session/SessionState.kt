/*
 * Holds a session screen's state: the next and selected session, sessions keyed by Long id, a
 * loading flag and an optional error.
 */
package com.cyletix.lasting.state.session

import com.cyletix.lasting.state.common.models.ErrorResult
import com.cyletix.lasting.state.session.models.Session
import java.io.Serializable

/**
 * copy() is shallow, so copies share one sessions map, and changing it through one state changes
 * all of them.
 */
data class SessionState(
    val nextSession: Session? = null,
    val selectedSession: Session? = null,
    val sessions: MutableMap<Long , Session> = mutableMapOf(),
    val isLoading: Boolean = false,
    val error: ErrorResult.Error? = null
) : Serializable
