package com.garvovel.core.domain.usecase.userSession

import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.UserSession
import session2.UserSessionRepository2

/** Marks the user's run of a session as started. */
class MarkUserSessionStartedUseCase(private val repository: UserSessionRepository2) : BaseLoader<Long, UserSession>() {
    override suspend fun doExecute(param: Long): UserSession = repository.markUserSessionAsStarted(param)
}
