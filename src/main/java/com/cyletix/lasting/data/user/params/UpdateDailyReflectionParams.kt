package com.cyletix.lasting.data.user.params

import com.cyletix.lasting.data.user.requests.UpdateDailyReflectionRequest

/**
 * Params for updating a user's daily reflection.
 *
 * @property userId ID of the user.
 * @property request Request object containing the reflection update.
 */
data class UpdateDailyReflectionParams(

        val userId: Long,

        val request: UpdateDailyReflectionRequest
)
