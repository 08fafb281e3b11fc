package com.garvovel.core.domain.usecase.userSession

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.Session
import session2.UserSessionRepository2

/** The sessions the user has not compared yet; true serves them from the cache when it holds some. */
class FetchSessionComparisonsUseCase(private val repository: UserSessionRepository2) : BaseLoader<Boolean, List<Session>>() {
    override suspend fun doExecute(param: Boolean): List<Session> = repository.fetchUnreadUserSessionComparisons(param)
}
