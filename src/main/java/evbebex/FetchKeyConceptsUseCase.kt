package evbebex

import app.repository2.KeyConceptRepository
import com.garvovel.core.domain.model.KeyConcept
import app.domain.response.BaseLoader

/**
 * Loads the key concepts; the Boolean input lets the repository answer from its cache.
 */
class FetchKeyConceptsUseCase(
    private val repository: KeyConceptRepository
) : BaseLoader<Boolean, List<KeyConcept>>() {
    override suspend fun doExecute(input: Boolean): List<KeyConcept> = repository.fetchKeyConcepts(input)
}
