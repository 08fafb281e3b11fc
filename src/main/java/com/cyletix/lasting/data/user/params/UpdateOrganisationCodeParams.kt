package com.cyletix.lasting.data.user.params

import com.cyletix.lasting.data.user.requests.SubscriptionCodeRequest

/**
 * Params for updating a user's organisation code.
 *
 * @property userId ID of the user.
 * @property request Request object containing the code to update to.
 */
data class UpdateOrganisationCodeParams(

        val userId: Long,

        val request: SubscriptionCodeRequest
)
