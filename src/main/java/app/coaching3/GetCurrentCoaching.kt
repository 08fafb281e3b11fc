/*
 * Passes the CoachingRequest straight to the repository and returns the current coaching session
 * it finds, or null when the repository returns none.
 */
package app.coaching3

import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.coaching.CoachingRepository
import com.cyletix.lasting.data.coaching.CoachingSession
import com.cyletix.lasting.data.coaching.requests.CoachingRequest

class GetCurrentCoaching(private val repository: CoachingRepository): SingleShotUseCase<CoachingRequest, CoachingSession?>() {
    override fun execute(parameters: CoachingRequest): CoachingSession? {
        return repository.fetchCurrentCoaching(parameters)
    }
}
