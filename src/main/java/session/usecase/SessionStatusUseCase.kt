package session.usecase

import app.repository.single.SingleRepository
import base.BaseLoader

class SessionStatusUseCase(private val repository: SingleRepository) :
    BaseLoader<Long, Boolean>() {
    /**
     * Delegates to markStarted; the Boolean it returns is passed back as is.
     */
    override suspend fun invoke(input: Long) =
        repository.markStarted(input)
}
