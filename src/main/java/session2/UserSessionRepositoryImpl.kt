/*
 * Keeps user sessions and unread comparison lists in a local cache in front of a remote source.
 * Reads try the cache first and store any remote result; writes go to the remote, and only the
 * started call caches its reply.
 */
package session2

import app.session.UserSessionCache
import app.usersession.remote2.UserSessionRemoteDataSource
import app.usecase.usersession.UserSessionToggleRequest
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.UserSession
import io.github.aakira.napier.Napier
import app.logging.logTag

class UserSessionRepositoryImpl(
	private val localDataSource: UserSessionCache,
	private val remoteDataSource: UserSessionRemoteDataSource,
) : UserSessionRepository2 {

	override suspend fun markUserSessionAsStarted(id: Long): UserSession {
		Napier.i(tag = logTag(), message = "Marking user session [$id] as started")
		// The session is cached only after the remote call returns, so a failed call leaves the
		// cache unchanged.
		return remoteDataSource.markUserSessionAsStarted(id).also { userSession ->
			localDataSource.addUserSession(userSession)
		}
	}

	override suspend fun fetchUserSessionById(sessionId: Long): UserSession {
		Napier.i(tag = logTag(), message = "Fetching user session [$sessionId] by id")
		// On a cache miss (null), the remote session is fetched and cached, so later lookups of
		// this id skip the network.
		return localDataSource.getUserSessionBySessionId(sessionId)
				?: remoteDataSource.fetchUserSessionById(sessionId).also { userSession ->
					localDataSource.addUserSession(userSession)
				}
	}

	override suspend fun fetchUnreadUserSessionComparisons(cachedResult: Boolean): List<Session> {
		Napier.i(tag = logTag(), message = "Fetching user session comparisons")
		// With cachedResult false, the cache is skipped and then overwritten with the fresh list.
		return if (!cachedResult) {
			remoteDataSource.fetchUnreadUserSessionComparison().also { sessionList ->
				localDataSource.setUnreadUserSessionComparison(sessionList)
			}
		} else {
			// An empty cached list also counts as a miss, so an empty result goes back to the
			// remote on every call.
			localDataSource.getUnreadUserSessionComparison().ifEmpty {
				remoteDataSource.fetchUnreadUserSessionComparison().also { sessionList ->
					localDataSource.setUnreadUserSessionComparison(sessionList)
				}
			}
		}
	}

	override suspend fun fetchUnreadUserSessionComparisonIds(cachedResult: Boolean): List<Long> {
		Napier.i(tag = logTag(), message = "Fetching user session comparison id's")
		return if (cachedResult) {
			localDataSource.getUnreadUserSessionComparisonIds().ifEmpty {
				remoteDataSource.fetchUnreadUserSessionComparisonIds().also {
					localDataSource.setUnreadUserSessionComparisonIds(it)
				}
			}
		} else {
			return remoteDataSource.fetchUnreadUserSessionComparisonIds().also {
				localDataSource.setUnreadUserSessionComparisonIds(it)
			}
		}
	}

	override suspend fun markUserSessionAsShared(
		id: Long,
		userSession: UserSessionToggleRequest,
	): UserSession {
		Napier.i(tag = logTag(), message = "Marking user session [$id] as shared")
		// Unlike the started call, the returned session is not written to the local cache.
		return remoteDataSource.markUserSessionShared(id, userSession)
	}
}
