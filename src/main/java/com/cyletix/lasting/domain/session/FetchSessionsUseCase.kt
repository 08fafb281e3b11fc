/*
 * Returns the session list exactly as the session repository's fetchSessions gives it, taking no
 * input and doing no caching of its own.
 */
package com.cyletix.lasting.domain.session

import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.SessionRepository
import com.cyletix.lasting.domain.common.UseCase

class FetchSessionsUseCase(private val repository: SessionRepository): UseCase<Unit, List<Session>>(){

    override fun execute(parameters: Unit): List<Session> {
        return repository.fetchSessions()
    }
}
