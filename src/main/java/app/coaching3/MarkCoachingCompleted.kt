package app.coaching3

import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.coaching.CoachingRepository

/**
 * Passes the repository's nullable Boolean through; null is not converted to false.
 */
class MarkCoachingCompleted(private val repository: CoachingRepository): SingleShotUseCase<Long, Boolean?>() {
    override fun execute(parameters: Long): Boolean? {
        return repository.markCoachingSessionCompleted(parameters)
    }
}
