package com.garvovel.core.domain.usecase.session

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.Session
import session.repository.SessionRepository2

/** One session by (session id, series id); the series id serves the cache lookup. */
class FetchSessionByIdUseCase(private val repository: SessionRepository2) : BaseLoader<Pair<Long, Long>, Session>() {
    override suspend fun doExecute(param: Pair<Long, Long>): Session = repository.fetchSessionById(param.first, param.second)
}
