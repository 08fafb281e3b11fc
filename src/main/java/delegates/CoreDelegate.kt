/*
 * Implements the core's CrashReporter by passing each call straight to Crashlytics, whose instance
 * is fetched anew on every call rather than kept.
 */
package delegates

import app.logging.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Forwards the core's error reports to Crashlytics.
 */
class CoreDelegate : CrashReporter {

    override fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    override fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    /**
     * Crashlytics records this as a non-fatal report.
     */
    override fun recordException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
