package com.garvovel.core.domain.usecase.session

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.Session
import session.repository.SessionRepository2

/** The sessions of one series, for (series id, whether the cached list may be used). */
class FetchSessionsBySeriesIdUseCase(private val repository: SessionRepository2) : BaseLoader<Pair<Long, Boolean>, List<Session>>() {
    override suspend fun doExecute(param: Pair<Long, Boolean>): List<Session> =
        repository.fetchSessions(param.second).filter { it.seriesId == param.first }
}
