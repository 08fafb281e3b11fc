package com.garvovel.core.domain.usecase.userSession

import app.domain.response.BaseLoader
import app.usecase.usersession.UserSessionToggleRequest
import com.garvovel.core.domain.model.UserSession
import session2.UserSessionRepository2

/** Stops sharing the user's run of a session with the partner. */
class UnShareUserSessionUseCase(private val repository: UserSessionRepository2) : BaseLoader<Long, UserSession>() {
    override suspend fun doExecute(param: Long): UserSession = repository.markUserSessionAsShared(param, UserSessionToggleRequest(UserSessionToggleRequest.UserSession(false)))
}
