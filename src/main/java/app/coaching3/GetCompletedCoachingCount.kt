/*
 * Takes no input and returns the repository's completed coaching count unchanged, including a null
 * result.
 */
package app.coaching3

import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.coaching.CoachingRepository

class GetCompletedCoachingCount(private val repository: CoachingRepository): SingleShotUseCase<Unit, Int?>() {
    override fun execute(parameters: Unit): Int? {
        return repository.fetchCompletedCoachingCount()
    }
}
