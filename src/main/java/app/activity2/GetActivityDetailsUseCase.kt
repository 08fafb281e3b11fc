/*
 * Passes a Long input to ActivityRepository.getActivityDetails and returns the Long it gives back,
 * adding no logic.
 */
package app.activity2

import activity.ActivityRepository
import app.domain.response.BaseLoader

class GetActivityDetailsUseCase(
    private val repository: ActivityRepository
) : BaseLoader<Long, Long>() {
    override suspend fun doExecute(input: Long): Long {
        return repository.getActivityDetails(input)
    }
}
