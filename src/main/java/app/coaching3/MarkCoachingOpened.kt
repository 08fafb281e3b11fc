/*
 * Forwards the Long parameter to the repository to mark that coaching as opened and returns the
 * resulting session.
 */
package app.coaching3

import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.coaching.CoachingRepository
import com.cyletix.lasting.data.coaching.CoachingSession

class MarkCoachingOpened(private val repository: CoachingRepository): SingleShotUseCase<Long, CoachingSession>() {
    override fun execute(parameters: Long): CoachingSession {
        return repository.markCoachingOpened(parameters)
    }
}
