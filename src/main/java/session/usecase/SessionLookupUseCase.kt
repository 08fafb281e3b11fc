/*
 * Marks the given session id as started and returns true unless markStarted throws.
 */
package session.usecase

import app.repository.single.SingleRepository
import app.domain.response.BaseLoader

class SessionLookupUseCase(private val repository: SingleRepository) :
    BaseLoader<Long, Boolean>() {
    override suspend fun doExecute(input: Long) =
        repository.markStarted(input).let { true }
}
