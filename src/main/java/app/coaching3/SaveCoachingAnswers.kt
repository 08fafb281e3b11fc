/*
 * Unpacks a Pair, with the first element as the Long identifier and the second as the answers
 * request, into the repository's two-argument save call, returning the updated session.
 */
package app.coaching3

import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.coaching.CoachingRepository
import com.cyletix.lasting.data.coaching.CoachingSession
import com.cyletix.lasting.data.coaching.requests.SaveCoachingAnswersRequest

class SaveCoachingAnswers(private val repository: CoachingRepository): SingleShotUseCase<Pair<Long, SaveCoachingAnswersRequest>, CoachingSession>() {
    override fun execute(parameters: Pair<Long, SaveCoachingAnswersRequest>): CoachingSession {
        return repository.saveCoachingAnswers(parameters.first, parameters.second)
    }
}
