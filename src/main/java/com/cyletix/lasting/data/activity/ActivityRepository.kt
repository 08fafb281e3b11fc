/*
 * Declares fetching activities, where the list may be null, and marking one as read through a
 * request that returns a Long.
 */
package com.cyletix.lasting.data.activity

import com.cyletix.lasting.data.activity.requests.UpdateActivityRequest

interface ActivityRepository {
    fun fetchActivities(): MutableList<Activity>?
    fun markAsRead(activityId: Long, request: UpdateActivityRequest): Long
}
