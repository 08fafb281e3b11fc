/*
 * Marks a session as shared by sending a toggle set to true for the request's session id, and
 * returns the repository's session.
 */
package com.cyletix.lasting.domain.user_session

import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.data.user_session.requests.UserSessionRequest
import com.cyletix.lasting.data.user_session.requests.UserSessionToggleRequest
import com.cyletix.lasting.domain.common.UseCase

class ShareUserSessionUseCase(
    private val repository: UserSessionRepository
) : UseCase<UserSessionRequest, UserSession>() {

    override fun execute(parameters: UserSessionRequest): UserSession {
        // A null userSession throws before the call, and no local copy is updated here.
        return repository.markUserSessionShared(parameters.userSession!!.sessionId, UserSessionToggleRequest(UserSessionToggleRequest.UserSession(true)))
    }
}
