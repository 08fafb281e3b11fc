/*
 * Opens an email with a short form body that ends in a diagnostics block: user id, app and OS
 * versions, device model, whether notifications are enabled, and the push token. Both methods
 * build the same body through the context's email extension and differ only in the subject string
 * resource.
 */
package com.cyletix.lasting.v2.utils

import android.content.Context
import android.os.Build
import com.cyletix.lasting.R
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.extensions.email
import com.cyletix.lasting.extensions.isNotificationChannelEnabled

object EmailUtil {
    fun sendFeedbackEmail(context: Context?, user: User, firebaseToken: String?){
        // A null context is skipped silently, so the caller gets no signal that no email was
        // opened.
        if(context != null) {
            // A null or blank token is written as N/A, and the run of blank lines leaves the user
            // room to type above the separator.
            context.email(
                to = "help@support.example",
                title = context.getString(R.string.profile_feedback_email_title),
                message = "Tell us more about your experience:\n\n\n\n\n\n\n\n\n" +
                        "------------------\n" +
                        "A little bit of information to help us if you're having trouble:\n" +
                        "ID: ${user.id}\n" +
                        "App Version: 2.8.0\n" +
                        "OS Version: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
                        "Device: ${Build.MODEL}\n Notifications Enabled: ${context.isNotificationChannelEnabled()}" +
                        "\n Notification Token: ${if(firebaseToken.isNullOrBlank()) "N/A" else firebaseToken}"
            )
        }
    }

    fun sendContactSupportEmail(context: Context?, user: User, firebaseToken: String?) {
        if(context != null) {
            context.email(
                to = "help@support.example",
                title = context.getString(R.string.contact_us_email_title),
                message = "Tell us more about your experience:\n\n\n\n\n\n\n\n\n" +
                        "------------------\n" +
                        "A little bit of information to help us if you're having trouble:\n" +
                        "ID: ${user.id}\n" +
                        "App Version: 2.8.0\n" +
                        "OS Version: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
                        "Device: ${Build.MODEL}\n Notifications Enabled: ${context.isNotificationChannelEnabled()}" +
                        "\n Notification Token: ${if(firebaseToken.isNullOrBlank()) "N/A" else firebaseToken}"
            )
        }
    }
}
