/*
 * Declares suspending session access: full or started lists with an optional cache, lookup by id,
 * and marking a session started.
 */
package app.repository.single

import com.garvovel.core.domain.model.Session

interface SingleRepository {

    suspend fun fetchSingles(useCache: Boolean): List<Session>

    suspend fun fetchSingleById(sessionId: Long): Session?

    suspend fun fetchStartedSingles(useCache: Boolean): List<Session>

    suspend fun markStarted(sessionId: Long): Boolean
}
