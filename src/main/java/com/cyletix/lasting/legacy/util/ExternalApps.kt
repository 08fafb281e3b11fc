package com.cyletix.lasting.legacy.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cyletix.lasting.extensions.email

/** Hands a message over to the SMS or mail app. */
object ExternalApps {

    /** Opens the SMS app with [message]; the result comes back under [requestCode]. */
    @JvmStatic
    fun launchSMS(activity: Activity?, message: String, requestCode: Int) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
        intent.putExtra("sms_body", message)
        start(activity, intent, requestCode)
    }

    /** Lets the user pick the app that sends [message]. */
    @JvmStatic
    fun launchSMSChooser(activity: Activity?, message: String, requestCode: Int) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.putExtra("sms_body", message)
        start(activity, Intent.createChooser(intent, null), requestCode)
    }

    @JvmStatic
    fun launchEmail(context: Context, to: String, subject: String, body: String) {
        context.email(to, subject, body)
    }

    private fun start(activity: Activity?, intent: Intent, requestCode: Int) {
        if (activity == null) return
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            // No app to send with.
        }
    }
}
