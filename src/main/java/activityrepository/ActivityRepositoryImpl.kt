package activityrepository

import activity.ActivityRepository
import app.activity.ActivityCache
import com.garvovel.core.domain.model.Activity
import data.remote.activity.ActivityRemoteSource

/**
 * Activities come from the local cache while it holds some and force is false; otherwise from the
 * backend, and the cache is refilled with them.
 */
class ActivityRepositoryImpl(
    private val cache: ActivityCache,
    private val remote: ActivityRemoteSource,
) : ActivityRepository {

    override suspend fun getActivities(force: Boolean): List<Activity> {
        if (!force) {
            val cached = cache.getActivities()
            if (cached.isNotEmpty()) return cached
        }
        return remote.fetchActivities().also { cache.setActivities(it) }
    }

    override suspend fun getActivityDetails(activityId: Long): Long {
        val id = remote.markAsRead(activityId, null)
        cache.updateActivity(activityId)
        return id
    }
}
