/*
 * Loads the activity list by handing the boolean input straight to
 * ActivityRepository.getActivities and returning its result unchanged.
 */
package app.activity2

import activity.ActivityRepository
import com.garvovel.core.domain.model.Activity
import app.domain.response.BaseLoader

class GetActivitiesUseCase(
    private val repository: ActivityRepository
) : BaseLoader<Boolean, List<Activity>>() {
    override suspend fun doExecute(input: Boolean): List<Activity> {
        return repository.getActivities(input)
    }
}
