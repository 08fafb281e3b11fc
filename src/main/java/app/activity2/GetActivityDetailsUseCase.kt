package app.activity2

import activity.ActivityRepository
import core.BaseLoader

class GetActivityDetailsUseCase(
    private val repository: ActivityRepository
) : BaseLoader<Long, Long>() {
    /**
     * This forwards the id to the repository and returns its Long result unchanged.
     */
    override suspend fun execute(input: Long): Long {
        return repository.getActivityDetails(input)
    }
}
