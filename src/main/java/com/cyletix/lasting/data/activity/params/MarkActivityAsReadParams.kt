/*
 * Pairs the target activity's id with the update request used to mark it read.
 */
package com.cyletix.lasting.data.activity.params

import com.cyletix.lasting.data.activity.requests.UpdateActivityRequest

data class MarkActivityAsReadParams(
  val activityId: Long,
  val request: UpdateActivityRequest
)
