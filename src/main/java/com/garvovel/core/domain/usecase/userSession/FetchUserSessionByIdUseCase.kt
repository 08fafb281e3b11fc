package com.garvovel.core.domain.usecase.userSession

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.UserSession
import session2.UserSessionRepository2

/** The user's run of a session, from the cache or else the backend. */
class FetchUserSessionByIdUseCase(private val repository: UserSessionRepository2) : BaseLoader<Long, UserSession>() {
    override suspend fun doExecute(param: Long): UserSession = repository.fetchUserSessionById(param)
}
