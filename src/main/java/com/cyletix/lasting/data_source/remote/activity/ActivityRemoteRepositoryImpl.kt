/*
 * Loads the activity feed and marks activities read by running ActivityApiService calls through
 * the shared fetch extension. Feed responses are turned into Activity objects by
 * ActivityConverter. Each call is logged through Timber under this class's tag.
 */
package com.cyletix.lasting.data_source.remote.activity

import com.cyletix.lasting.data.activity.Activity
import com.cyletix.lasting.data.activity.ActivityRepository
import com.cyletix.lasting.data.activity.converter.ActivityConverter
import com.cyletix.lasting.data.activity.requests.UpdateActivityRequest
import com.cyletix.lasting.data.activity.responses.ActivitiesListResponse
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.data_source.extensions.fetch
import timber.log.Timber

class ActivityRemoteRepositoryImpl(private val activityApiService: ActivityApiService) : ActivityRepository {

    /**
     * fetch all activities for a user
     * @return a list of activities
     */
    override fun fetchActivities(): MutableList<Activity>? {
        Timber.tag(TAG()).i("fetching activity feed from remote server")
        // The converted list is copied into a MutableList so callers get a list they can change.
        return activityApiService.getActivities().fetch<ActivitiesListResponse>().let { response ->
            ActivityConverter.fromResponse(response).toMutableList()
        }
    }

    /**
     * marks an activity as read
     * @return the id of the read activity
     */
    override fun markAsRead(activityId: Long, request: UpdateActivityRequest): Long {
        Timber.tag(TAG()).i("marking activity [$activityId] as read")
        // The Void response carries no data and is run only for its effect on the server.
        activityApiService.markAsRead(activityId, request).fetch<Void>()
        // The id returned is the one passed in, not a value read from the server.
        return activityId
    }
}
