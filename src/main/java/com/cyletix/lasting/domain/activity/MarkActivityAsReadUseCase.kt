/*
 * Marks one activity as read by passing the params' activityId and request to the repository, and
 * returns the repository's Long result unchanged.
 */
package com.cyletix.lasting.domain.activity

import com.cyletix.lasting.data.activity.ActivityRepository
import com.cyletix.lasting.data.activity.params.MarkActivityAsReadParams
import com.cyletix.lasting.domain.common.UseCase

class MarkActivityAsReadUseCase(private val repository: ActivityRepository) :
    UseCase<MarkActivityAsReadParams, Long>() {

    override fun execute(parameters: MarkActivityAsReadParams): Long {
        return repository.markAsRead(parameters.activityId, parameters.request)
    }
}
