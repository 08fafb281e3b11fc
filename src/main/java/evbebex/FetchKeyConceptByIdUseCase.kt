/*
 * A BaseLoader whose doExecute hands its Long input unchanged to the repository and returns the
 * key concept it yields.
 */
package evbebex

import app.repository2.KeyConceptRepository
import com.garvovel.core.domain.model.KeyConcept
import app.domain.response.BaseLoader

/**
 * Loads one key concept by its id.
 */
class FetchKeyConceptByIdUseCase(
    private val repository: KeyConceptRepository
) : BaseLoader<Long, KeyConcept>() {
    override suspend fun doExecute(input: Long): KeyConcept = repository.fetchKeyConceptById(input)
}
