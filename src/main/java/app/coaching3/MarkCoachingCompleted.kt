/*
 * Forwards the Long parameter to the repository to mark that coaching session completed, returning
 * the updated session.
 */
package app.coaching3

import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.coaching.CoachingRepository
import com.cyletix.lasting.data.coaching.CoachingSession

class MarkCoachingCompleted(private val repository: CoachingRepository): SingleShotUseCase<Long, CoachingSession>() {
    override fun execute(parameters: Long): CoachingSession {
        return repository.markCoachingSessionCompleted(parameters)
    }
}
