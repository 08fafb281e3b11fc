package app.coaching

import app.coaching.request.CoachingRequest2
import app.coaching.request.SaveCoachingAnswersRequest2
import com.garvovel.core.domain.model.CoachingSession

/**
 * The interface for the coaching session repository.
 */
interface CoachingSessionRepository {
    /**
     * Fetches a coaching session by its ID.
     *
     * @param id The ID of the session to fetch.
     * @return The fetched CoachingSession object.
     */
    suspend fun findSessionById(id: Long): CoachingSession

    /**
     * Handles a coaching session by its ID with the given save request.
     *
     * @param id The ID of the session.
     * @param request The save request for the session.
     * @return The resulting CoachingSession object.
     */
    suspend fun findSessionByIdWithOptions(
        id: Long,
        request: SaveCoachingAnswersRequest2
    ): CoachingSession

    /**
     * Creates a new coaching session.
     *
     * @param request The DTO containing the details for the new session.
     * @return The newly created CoachingSession object.
     */
    suspend fun createSession(request: CoachingRequest2): CoachingSession

    /**
     * Fetches the detailed information for a single coaching session.
     *
     * @param id The ID of the session.
     * @return The detailed CoachingSession object.
     */
    suspend fun findSessionDetails(id: Long): CoachingSession

    /**
     * Fetches the total count of coaching sessions.
     *
     * @return The total number of sessions.
     */
    suspend fun countSessions(): Int
}
