/*
 * Suspend operations that load, open, answer and complete a coaching session, each returning the
 * resulting CoachingSession, plus a count query that returns an Int.
 */
package core.data.coaching

import com.garvovel.core.domain.model.CoachingSession
import app.coaching.request.CoachingRequest2
import app.coaching.request.SaveCoachingAnswersRequest2

interface CoachingRepository2 {
    suspend fun fetchCurrentCoaching(coachingRequest: CoachingRequest2): CoachingSession

    suspend fun markCoachingOpened(id: Long): CoachingSession

    suspend fun saveCoachingAnswers(id: Long, coachingAnswers: SaveCoachingAnswersRequest2): CoachingSession

    suspend fun markCoachingSessionCompleted(
        id: Long,
    ): CoachingSession

    suspend fun fetchCoachingByQuery(): Int
}
