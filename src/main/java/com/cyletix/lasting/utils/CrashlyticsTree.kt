package com.cyletix.lasting.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Sends info-level and higher log lines to Crashlytics, and records the exceptions of warnings
 * and errors there.
 */
class CrashlyticsTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = try {
            FirebaseCrashlytics.getInstance()
        } catch (e: IllegalStateException) {
            // Firebase is not set up in this process.
            return
        }
        crashlytics.log(if (tag != null) "$tag: $message" else message)
        if (t != null && priority >= Log.WARN) {
            crashlytics.recordException(t)
        }
    }
}
