package com.cyletix.lasting.data.notification

import xk.b_2

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class NotificationResponse(
    val title: String?,
    val body: String?,
    val deepLinkUrl: String?,
    @b_2("notification_type")
    val notificationType: String?,
    @b_2("message_variant")
    val messageVariant: String?
)
