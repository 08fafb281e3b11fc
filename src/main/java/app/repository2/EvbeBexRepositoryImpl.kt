package app.repository2

import app.cache.EvbeBexCache
import app.repository2.EvbeBexRepository
import com.garvovel.core.domain.model.EvbeBex
import evbeBex.EvbeBexRemoteDataSource

class EvbeBexRepositoryImpl(
  private val localDataSource: EvbeBexCache,
  private val remoteDataSource: EvbeBexRemoteDataSource
) : EvbeBexRepository {
  override suspend fun fetchEvbeBexById(conceptId: Long): EvbeBex {
    val cachedConcept = localDataSource.getEvbeBexById(conceptId)

    // A missing entry, or a cached entry without full details, falls through to the remote fetch.
    if (cachedConcept?.fullDetails == true) {
      return cachedConcept
    }

    val response = remoteDataSource.fetchEvbeBexById(conceptId)

    // The cache is overwritten with the remote copy before it is returned.
    localDataSource.updateEvbeBex(response)

    return response
  }

  override suspend fun fetchKeyConcepts(useCache: Boolean): List<EvbeBex> {
    if (useCache) {
      val cacheKeyConcepts = localDataSource.getKeyConcepts()
      // An empty cache counts as a miss, so an empty list always triggers a remote fetch.
      if (cacheKeyConcepts.isNotEmpty()) {
        return cacheKeyConcepts
      }
    }

    val response = remoteDataSource.fetchKeyConcepts()

    // Sorted in EvbeBex's natural order, so the cache and the caller see the same order.
    val sortedConcept = response.toMutableList().apply { sort() }
    localDataSource.setKeyConcepts(ArrayList(sortedConcept))

    return sortedConcept
  }
}
