/*
 * Fetches the current coaching session for a request through the UseCase base. A null repository
 * result becomes an IllegalArgumentException, which the base reports as Result.Unknown.
 */
package com.cyletix.lasting.domain.coaching

import com.cyletix.lasting.data.coaching.CoachingRepository
import com.cyletix.lasting.data.coaching.CoachingSession
import com.cyletix.lasting.data.coaching.requests.CoachingRequest
import com.cyletix.lasting.domain.common.UseCase

class FetchCoachingUseCase(private val repository: CoachingRepository) :
    UseCase<CoachingRequest, CoachingSession>() {

    override fun execute(parameters: CoachingRequest): CoachingSession =
        requireNotNull(repository.fetchCurrentCoaching(parameters)) { "Coaching session is invalid" }
}
