/*
 * Contract for fetching the current coaching session and the completed count, and for recording
 * progress, where each of the four update methods takes a session id and returns a
 * CoachingSession.
 */
package com.cyletix.lasting.data.coaching

import com.cyletix.lasting.data.coaching.requests.CoachingRequest
import com.cyletix.lasting.data.coaching.requests.SaveCoachingAnswersRequest

interface CoachingRepository {

    /**
     * The result is nullable, so callers must handle there being no current session.
     */
    fun fetchCurrentCoaching(coachingRequest: CoachingRequest): CoachingSession?

    fun fetchCompletedCoachingCount(): Int

    fun markCoachingChatOpened(coachingId: Long): CoachingSession

    fun markCoachingOpened(coachingId: Long): CoachingSession

    fun saveCoachingAnswers(coachingId: Long, request: SaveCoachingAnswersRequest): CoachingSession

    fun markCoachingSessionCompleted(coachingId: Long): CoachingSession
}
