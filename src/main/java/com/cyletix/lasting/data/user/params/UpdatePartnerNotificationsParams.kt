package com.cyletix.lasting.data.user.params

import com.cyletix.lasting.data.user.requests.UpdatePartnerNotificationRequest

/**
 * Params for updating which notifications a user's Partner receives.
 *
 * @property userId ID of the user.
 * @property request Request object containing the notifications to update.
 */
data class UpdatePartnerNotificationsParams(

        val userId: Long,

        val request: UpdatePartnerNotificationRequest
)
