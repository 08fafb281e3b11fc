/*
 * Declares local storage for sessions, kept per series and looked up by session id, plus
 * per-session series recommendations. The id lookups return a nullable Session, so callers must
 * handle a miss.
 */
package com.cyletix.lasting.data.session

import com.cyletix.lasting.data.series.Series

interface SessionLocalRepository {
    fun clearData()
    fun getSessions(seriesId: Long): MutableList<Session>
    fun setSessions(seriesId: Long, _sessions: MutableList<Session>)
    fun getAllSessions(): MutableList<Session>
    fun getSessionById(sessionId: Long): Session?
    fun getSessionById(seriesId: Long, sessionId: Long): Session?
    fun getSessionRecommendations(sessionId: Long): MutableList<Series>
    fun setSessionRecommendations(sessionId: Long, recommendations: MutableList<Series>)
    fun updateSession(session: Session)
}
