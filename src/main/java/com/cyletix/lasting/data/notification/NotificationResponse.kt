/*
 * Gson-parsed notification payload; every field is nullable, so absent JSON keys arrive as null.
 */
package com.cyletix.lasting.data.notification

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
