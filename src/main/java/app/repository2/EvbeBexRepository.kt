package app.repository2

import com.garvovel.core.domain.model.EvbeBex

interface EvbeBexRepository {
  suspend fun fetchEvbeBexById(conceptId: Long): EvbeBex
  /**
   * When useCache is true, implementations may return stored concepts without fetching.
   */
  suspend fun fetchKeyConcepts(useCache: Boolean): List<EvbeBex>
}
