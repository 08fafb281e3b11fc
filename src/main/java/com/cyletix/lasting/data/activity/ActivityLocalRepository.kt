/*
 * Declares local activity storage: get or replace the list, or mark one activity as read by id.
 */
package com.cyletix.lasting.data.activity

interface ActivityLocalRepository {
    fun getActivities(): MutableList<Activity>?
    fun setActivities(newActivities: MutableList<Activity>)
    fun updateActivityAsRead(activityId: Long)
}
