/*
 * Declares fetch operations for sessions and their series recommendations, each declared with a
 * non-null return type.
 */
package com.cyletix.lasting.data.session

import com.cyletix.lasting.data.series.Series

interface SessionRepository {
    fun fetchNextSession(): Session

    fun fetchSessions(): MutableList<Session>

    fun fetchSessionById(sessionId: Long): Session

    fun fetchSessionSeriesRecommendations(sessionId: Long): MutableList<Series>
}
