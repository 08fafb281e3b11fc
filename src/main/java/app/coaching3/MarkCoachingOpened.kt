package app.coaching3

import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.coaching.CoachingRepository

/**
 * Passes the repository's nullable result through unchanged, including null.
 */
class MarkCoachingOpened(private val repository: CoachingRepository): SingleShotUseCase<Long, Boolean?>() {
    override fun execute(parameters: Long): Boolean? {
        return repository.markCoachingOpened(parameters)
    }
}
