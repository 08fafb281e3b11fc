/*
 * Holds a notification payload parsed by Gson; every field is nullable, and two take snake_case
 * JSON keys.
 */
package com.cyletix.lasting.data.notifications

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    val title: String?,
    val body: String?,
    val deepLinkUrl: String?,
    @SerializedName("notification_type")
    val notificationType: String?,
    @SerializedName("message_variant")
    val messageVariant: String?
)
