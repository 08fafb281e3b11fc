/*
 * Request body carrying a single read flag, nested under an activity field.
 */
package com.cyletix.lasting.data.activity.requests

data class UpdateActivityRequest(
    val activity: ActivityRequest? = null
) {
    data class ActivityRequest(
        val read: Boolean
    )
}
