package com.garvovel.core.domain.usecase.session

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.Session
import session.repository.SessionRepository2

/** All sessions; the input says whether the cached list may be used. */
class FetchAllSessionsUseCase(private val repository: SessionRepository2) : BaseLoader<Boolean, List<Session>>() {
    override suspend fun doExecute(param: Boolean): List<Session> = repository.fetchSessions(param)
}
