package evbeBex

import com.garvovel.core.domain.model.EvbeBex

/**
 * The list call yields summaries; the by-id call yields full details.
 */
interface EvbeBexRemoteDataSource {
    suspend fun fetchEvbeBexById(evbeBexId: Long): EvbeBex
    suspend fun fetchKeyConcepts(): List<EvbeBex>
}
