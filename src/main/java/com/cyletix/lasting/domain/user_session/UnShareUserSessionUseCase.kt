/*
 * Marks a session as no longer shared by sending a toggle set to false for the given session id,
 * and returns the repository's session.
 */
package com.cyletix.lasting.domain.user_session

import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.data.user_session.requests.UserSessionToggleRequest
import com.cyletix.lasting.domain.common.UseCase

class UnShareUserSessionUseCase(
    private val repository: UserSessionRepository
) : UseCase<Long, UserSession>() {

    override fun execute(parameters: Long): UserSession {
        // No local store is touched here.
        return repository.markUserSessionUnShared(parameters, UserSessionToggleRequest(UserSessionToggleRequest.UserSession(false)))
    }
}
