/*
 * Looks up a user session by id, trying the local copy first and falling back to the remote
 * repository.
 */
package com.cyletix.lasting.domain.user_session

import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.domain.common.UseCase

class FetchUserSessionByIdUseCase(
    private val repository: UserSessionRepository,
    private val localRepository: UserSessionLocalRepository
) : UseCase<Long, UserSession>() {

    override fun execute(parameters: Long): UserSession {
        // A remote hit is cached locally before it is returned; if both sources give null, an
        // IllegalArgumentException is thrown.
        return localRepository.getUserSessionBySessionId(parameters)
            ?: repository.fetchUserSessionById(parameters)?.also {
                localRepository.updateUserSession(it)
            } ?: throw IllegalArgumentException("User session is invalid")
    }
}
