/*
 * Loads the user's next session by asking the repository to sync sessions; the Unit input carries
 * nothing.
 */
package com.garvovel.core.domain.usecase.session

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.Session
import session.repository.SessionRepository2

/** The user's next session, from the server. */
class FetchNextSessionUseCase(private val repository: SessionRepository2) : BaseLoader<Unit, Session>() {
    override suspend fun doExecute(param: Unit): Session = repository.syncSessions()
}
