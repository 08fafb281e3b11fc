/*
 * Suspend calls that load sessions by id or as lists, and mark one started.
 */
package app.session3

import com.garvovel.core.domain.model.Session

interface SingleRemoteDataSource {
    suspend fun fetchSingleById(id: Long): Session
    suspend fun fetchSingles(): List<Session>
    suspend fun fetchSingleList(): List<Session>
    suspend fun markSingleAsStarted(id: Long): Boolean
}
