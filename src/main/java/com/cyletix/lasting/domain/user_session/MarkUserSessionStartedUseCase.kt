/*
 * Marks a session as started on the server and copies the returned session into the local store.
 */
package com.cyletix.lasting.domain.user_session

import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.domain.common.UseCase

class MarkUserSessionStartedUseCase(
    private val repository: UserSessionRepository,
    private val localRepository: UserSessionLocalRepository
) : UseCase<Long, UserSession>() {

    override fun execute(parameters: Long): UserSession {
        // The local update runs only for a non-null result; a null response throws instead and
        // leaves local data unchanged.
        return repository.markUserSessionAsStarted(parameters)?.also {
            localRepository.updateUserSession(it)
        } ?: throw IllegalArgumentException("Marking user session as started is invalid")
    }
}
