package activity

import com.garvovel.core.domain.model.Activity

/** The activity feed: the list (from the cache unless forced) and marking one item read. */
interface ActivityRepository {
    suspend fun getActivities(force: Boolean): List<Activity>

    /** Marks the activity read; gives its id back. */
    suspend fun getActivityDetails(activityId: Long): Long
}
