/*
 * Suspending access to key concepts: one by its id, or the full list, which may come from the
 * cache.
 */
package app.repository2

import com.garvovel.core.domain.model.KeyConcept

interface KeyConceptRepository {
  suspend fun fetchKeyConceptById(conceptId: Long): KeyConcept
  suspend fun fetchKeyConcepts(useCache: Boolean): List<KeyConcept>
}
