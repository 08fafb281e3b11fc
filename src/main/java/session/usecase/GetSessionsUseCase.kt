package session.usecase

import app.repository.single.SingleRepository
import base.BaseLoader
import com.garvovel.core.domain.model.Session

class GetSessionsUseCase(private val repository: SingleRepository) :
    BaseLoader<Boolean, List<Session>>() {
    /**
     * Returns the result of fetchStartedSingles; the Boolean flag is passed through unchanged.
     */
    override suspend fun invoke(input: Boolean) =
        repository.fetchStartedSingles(input)
}
