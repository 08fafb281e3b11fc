/*
 * Marks a session id as started, discarding markStarted's result and returning true once it
 * completes.
 */
package session.usecase

import app.repository.single.SingleRepository
import app.domain.response.BaseLoader

class SessionStatusUseCase(private val repository: SingleRepository) :
    BaseLoader<Long, Boolean>() {
    override suspend fun doExecute(input: Long) =
        repository.markStarted(input).let { true }
}
