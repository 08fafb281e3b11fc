package session.usecase

import app.repository.single.SingleRepository
import base.BaseLoader

class SessionLookupUseCase(private val repository: SingleRepository) :
    BaseLoader<Long, Boolean>() {
    /**
     * Calls markStarted with the id and returns its Boolean result.
     */
    override suspend fun invoke(input: Long) =
        repository.markStarted(input)
}
