package evbebex

import app.repository2.EvbeBexRepository
import com.garvovel.core.domain.model.EvbeBex
import app.domain.response.BaseLoader

/**
 * Loads the key concepts; the Boolean input lets the repository answer from its cache.
 */
class FetchKeyConceptsUseCase(
    private val repository: EvbeBexRepository
) : BaseLoader<Boolean, List<EvbeBex>>() {
    override suspend fun doExecute(input: Boolean): List<EvbeBex> = repository.fetchKeyConcepts(input)
}
