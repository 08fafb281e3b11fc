package com.cyletix.lasting.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat

/** Property form of [isAvailable] (ContextAvailability.kt). */
val Context?.isAvailable: Boolean
    get() = isAvailable()

/** Opens [url] in the browser; false when no app can open it. */
fun Context.browse(url: String, newTask: Boolean = false): Boolean = try {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (newTask || this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    true
} catch (e: ActivityNotFoundException) {
    false
}

/** Opens the mail app with a message to [to]; false when there is none. */
fun Context.email(to: String, title: String = "", message: String = ""): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
    if (title.isNotEmpty()) intent.putExtra(Intent.EXTRA_SUBJECT, title)
    if (message.isNotEmpty()) intent.putExtra(Intent.EXTRA_TEXT, message)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

/** Opens the SMS app with [message] through [launcher], which receives the outcome. */
fun Context.shareSms(message: String, launcher: ActivityResultLauncher<Intent>) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
    intent.putExtra("sms_body", message)
    try {
        launcher.launch(intent)
    } catch (e: ActivityNotFoundException) {
        // No SMS app: nothing to open.
    }
}

/** Whether the user allows this app's notifications. */
fun Context.isNotificationChannelEnabled(): Boolean =
    NotificationManagerCompat.from(this).areNotificationsEnabled()
