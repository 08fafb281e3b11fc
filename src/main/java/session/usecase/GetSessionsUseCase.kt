/*
 * Returns started sessions from the repository, forwarding the Boolean input to
 * fetchStartedSingles unchanged.
 */
package session.usecase

import app.repository.single.SingleRepository
import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.Session

class GetSessionsUseCase(private val repository: SingleRepository) :
    BaseLoader<Boolean, List<Session>>() {
    override suspend fun doExecute(input: Boolean) =
        repository.fetchStartedSingles(input)
}
