package com.cyletix.lasting.data.user.params

import com.cyletix.lasting.data.user.requests.UpdatePartnerDetailsRequest

/**
 * Params for updating a user's Partner details.
 *
 * @property userId ID of the user.
 * @property request Request object containing the details to update.
 */
data class UpdatePartnerDetailsParams(

        val userId: Long,

        val request: UpdatePartnerDetailsRequest
)
