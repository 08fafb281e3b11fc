/*
 * Loader that takes a Pair of a Long and a SaveCoachingAnswersRequest2 and returns what the
 * repository's saveCoachingAnswers gives for them, passing first then second.
 */
package app.usecase.coaching

import app.coaching.request.SaveCoachingAnswersRequest2
import com.garvovel.core.domain.model.CoachingSession
import core.data.coaching.CoachingRepository2
import app.domain.response.BaseLoader

class UpdateCoachingSession(private val repository: CoachingRepository2): BaseLoader<Pair<Long, SaveCoachingAnswersRequest2>, CoachingSession>() {
    override suspend fun doExecute(input: Pair<Long, SaveCoachingAnswersRequest2>): CoachingSession {
        return repository.saveCoachingAnswers(input.first, input.second)
    }
}
