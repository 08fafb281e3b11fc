/*
 * Serves sessions from the remote server by running each SessionApiService call through fetch and
 * mapping the result with SessionConverter. The list, single-session and next-session calls are
 * independent of one another.
 */
package com.cyletix.lasting.data_source.remote.session

import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.SessionRepository
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data_source.extensions.fetch

class SessionRemoteRepositoryImpl(
    private val sessionApiService: SessionApiService
) : SessionRepository {

    override fun fetchSessions(): List<Session> =
        sessionApiService.getSessions().fetch()
            .run(SessionConverter::fromResponse)

    override fun fetchSessionById(sessionId: Long): Session? =
        sessionApiService.getSessionById(sessionId).fetch()
            .run(SessionConverter::fromResponse)
            ?.also { it.fullDetails = true }

    override fun fetchNextSession(): Session? =
        sessionApiService.getNextSession().fetch()
            .run(SessionConverter::fromResponse)

}
