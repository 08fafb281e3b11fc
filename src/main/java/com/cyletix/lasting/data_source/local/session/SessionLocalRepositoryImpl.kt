/*
 * Caches sessions per series id in an in-memory map of sets, with the map copied and reassigned on
 * every write instead of being changed in place.
 */
package com.cyletix.lasting.data_source.local.session

import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.SessionLocalRepository

internal class SessionLocalRepositoryImpl : SessionLocalRepository {

    private var cachedSessionMap = emptyMap<Long, Set<Session>>()

    override fun getSessions(seriesId: Long): List<Session> {
        // An unknown series id gives an empty list rather than null.
        return cachedSessionMap[seriesId]?.toList().orEmpty()
    }

    override fun setSessions(seriesId: Long, sessions: List<Session>) {
        cachedSessionMap = cachedSessionMap.toMutableMap().apply { put(seriesId, sessions.toSet()) }
    }

    override fun updateSession(session: Session) {
        // Only series already loaded through setSessions are updated; a null seriesId finds no
        // entry, so the !! below never sees null.
        cachedSessionMap[session.seriesId]?.toMutableSet()?.let { localSessionsEdit ->
            if (localSessionsEdit.contains(session)) {
                localSessionsEdit.remove(session)
                localSessionsEdit.add(session)
            } else {
                localSessionsEdit.add(session)
            }
            cachedSessionMap = cachedSessionMap.toMutableMap().apply { put(session.seriesId!!, localSessionsEdit.toSet()) }
        }
    }

    override fun getSessionById(sessionId: Long): Session? {
        return null
    }
}
