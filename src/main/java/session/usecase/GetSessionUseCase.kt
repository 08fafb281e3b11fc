/*
 * Looks up one session by Long id through the repository, passing a null result through unchanged.
 */
package session.usecase

import app.repository.single.SingleRepository
import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.Session

class GetSessionUseCase(
    private val repository: SingleRepository
) : BaseLoader<Long, Session?>() {
    override suspend fun doExecute(input: Long) = repository.fetchSingleById(input)
}
