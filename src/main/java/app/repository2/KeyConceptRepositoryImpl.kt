/*
 * Serves key concepts cache first. A single concept comes from the cache only when it has full
 * details; otherwise it is fetched remotely and written back. The list comes from the cache when
 * allowed and not empty; otherwise it is fetched, sorted and stored.
 */
package app.repository2

import app.cache.KeyConceptCache
import app.repository2.KeyConceptRepository
import com.garvovel.core.domain.model.KeyConcept
import evbeBex.KeyConceptRemoteDataSource

class KeyConceptRepositoryImpl(
  private val localDataSource: KeyConceptCache,
  private val remoteDataSource: KeyConceptRemoteDataSource
) : KeyConceptRepository {
  override suspend fun fetchKeyConceptById(conceptId: Long): KeyConcept {
    val cachedConcept = localDataSource.getKeyConceptById(conceptId)

    // A missing entry or one without full details falls through to the remote fetch.
    if (cachedConcept?.fullDetails == true) {
      return cachedConcept
    }

    val response = remoteDataSource.fetchKeyConceptById(conceptId)

    localDataSource.updateKeyConcept(response)

    return response
  }

  override suspend fun fetchKeyConcepts(useCache: Boolean): List<KeyConcept> {
    if (useCache) {
      val cacheKeyConcepts = localDataSource.getKeyConcepts()
      // An empty cache counts as a miss, so an empty list is never returned from the cache.
      if (cacheKeyConcepts.isNotEmpty()) {
        return cacheKeyConcepts
      }
    }

    val response = remoteDataSource.fetchKeyConcepts()

    // sort() uses KeyConcept's natural ordering. The same sorted order is cached and returned, so
    // later reads from the cache match it.
    val sortedConcept = response.toMutableList().apply { sort() }
    localDataSource.setKeyConcepts(ArrayList(sortedConcept))

    return sortedConcept
  }
}
