/*
 * Loads key concepts from the backend, either one by id or all of them.
 */
package evbeBex

import com.garvovel.core.domain.model.KeyConcept

interface KeyConceptRemoteDataSource {
    suspend fun fetchKeyConceptById(keyConceptId: Long): KeyConcept
    suspend fun fetchKeyConcepts(): List<KeyConcept>
}
