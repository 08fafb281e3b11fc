/*
 * Passes the call straight to the session repository's fetchNextSession and returns that session
 * unchanged, with no caching or null check.
 */
package com.cyletix.lasting.domain.session

import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.SessionRepository
import com.cyletix.lasting.domain.common.UseCase

class FetchNextSessionUseCase(private val repository: SessionRepository): UseCase<Unit, Session>() {

    override fun execute(parameters: Unit): Session {
        return repository.fetchNextSession()
    }
}
