/*
 * Timber tree that forwards every log except VERBOSE, DEBUG and INFO to Crashlytics, skipping
 * those tagged OkHttp. It stores priority, tag and message as custom keys before recording an
 * exception.
 */
package app.ui3

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            Log.VERBOSE, Log.DEBUG, Log.INFO -> return
            else -> {}
        }
        if (tag.isNullOrEmpty().not()) {
            if (tag.equals("OkHttp")) {
                return
            }
        }
        FirebaseCrashlytics.getInstance()
            .setCustomKey("priority", priority.toString())
        if (tag != null) {
            FirebaseCrashlytics.getInstance()
                .setCustomKey("tag", tag)
        }
        FirebaseCrashlytics.getInstance()
            .setCustomKey("message", message)
        // Without a throwable, a new Exception carries the message so the log is still recorded.
        if (t == null) {
            FirebaseCrashlytics.getInstance().recordException(Exception(message))
        } else {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
