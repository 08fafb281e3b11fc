/*
 * Returns the activity feed from either the local cache or the remote repository. Any feed fetched
 * from the remote repository is written back to the cache before it is returned.
 */
package com.cyletix.lasting.domain.activity

import com.cyletix.lasting.data.activity.Activity
import com.cyletix.lasting.data.activity.ActivityLocalRepository
import com.cyletix.lasting.data.activity.ActivityRepository
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.domain.common.UseCase

import timber.log.Timber

class FetchActivitiesUseCase(
    private val repository: ActivityRepository,
    private val localRepository: ActivityLocalRepository
) :
    UseCase<Boolean, List<Activity>>() {

    override fun execute(parameters: Boolean): List<Activity> {
        Timber.tag(TAG()).i("Fetching activity feed")

        // True prefers the cache; false always fetches from the remote repository and overwrites
        // the cache.
        return if(parameters) {
            val encounters = localRepository.getActivities()
            // A null or empty cache counts as a miss, so a cached empty list still triggers a
            // remote fetch.
            if(encounters.isNullOrEmpty()) {
                // A null remote result becomes an empty list, which is still cached and returned.
                val events = repository.fetchActivities() ?: mutableListOf()
                localRepository.setActivities(events)
                events
            } else {
                encounters
            }
        } else {
            val events = repository.fetchActivities() ?: mutableListOf()
            localRepository.setActivities(events)
            events
        }
    }
}
