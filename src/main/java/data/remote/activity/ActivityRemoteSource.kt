package data.remote.activity

import com.garvovel.core.domain.model.Activity
import app.activity.request.UpdateActivityRequest

/**
 * Suspending calls, so callers must run them from a coroutine.
 */
interface ActivityRemoteSource {
    /**
     * Marks an activity as read.
     *
     * @return The id of the read activity
     */
    suspend fun markAsRead(activityId: Long, body: UpdateActivityRequest?): Long

    suspend fun fetchActivities(): List<Activity>
}
