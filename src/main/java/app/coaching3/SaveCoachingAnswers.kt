package app.coaching3

import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.coaching.CoachingRepository
import com.cyletix.lasting.data.coaching.requests.SaveCoachingAnswersRequest

/**
 * The Pair's first value becomes the first repository argument, and its second becomes the
 * request.
 */
class SaveCoachingAnswers(private val repository: CoachingRepository): SingleShotUseCase<Pair<Long, SaveCoachingAnswersRequest>, Array<CoachingAnswer>?>() {
    override fun execute(parameters: Pair<Long, SaveCoachingAnswersRequest>): Array<CoachingAnswer>? {
        return repository.saveCoachingAnswers(parameters.first, parameters.second)
    }
}
