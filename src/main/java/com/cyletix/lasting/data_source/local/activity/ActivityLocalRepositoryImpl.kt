/*
 * Holds the activity feed in memory as a set, deduplicated by Activity equality and kept in
 * insertion order. Each write builds a new set and swaps it in, so lists already returned by
 * getActivities are copies that don't change.
 */
package com.cyletix.lasting.data_source.local.activity

import com.cyletix.lasting.data.activity.Activity
import com.cyletix.lasting.data.activity.ActivityLocalRepository
import com.cyletix.lasting.data_source.extensions.TAG
import java.util.Date
import timber.log.Timber

class ActivityLocalRepositoryImpl : ActivityLocalRepository {

    private var cachedActivities = setOf<Activity>()

    override fun getActivities(): MutableList<Activity>? {
        Timber.tag(TAG()).i("get activity feed [${cachedActivities.size}] from local cache")

        // Never null in practice; empty before setActivities is called.
        return cachedActivities.toMutableList()
    }

    override fun setActivities(activities: MutableList<Activity>) {
        Timber.tag(TAG()).i("set activity feed to local cache: [${activities.size}]")

        cachedActivities = activities.toSet()
    }

    override fun updateActivityAsRead(activityId: Long) {
        Timber.tag(TAG()).i("update activity [$activityId] in local cache")

        val updatedActivities = cachedActivities.toMutableList()

        // Only unread entries with the id get readAt set to now; already read ones keep their
        // time. Equal results collapse in toSet.
        for (i in updatedActivities.indices) {
            val item = updatedActivities[i]
            if (item.id == activityId && !item.isRead()) {
                updatedActivities[i] = item.copy(readAt = Date())
            }
        }

        cachedActivities = updatedActivities.toSet()
    }
}
