package app.integrity

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import prediction.SessionFragment

object IntegrityChecker {
    @JvmField
    var verified = false
    @JvmField
    var suppressed = false

    /**
     * Returns true when the text is flagged. Returns false when CrashShieldHandler reports this object as
     * crashing, or when the outer block throws.
     */
    fun checkIntegrity(text: String): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        try {
            // Stays null if predict throws. The check then returns true, because null differs from
            // "none".
            var prediction: String? = null
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    // Zeroed dense feature vector; only the text varies
                    val denseFeatures = FloatArray(30) { 0.0f }
                    // A null result or a null first element becomes "none", so the text is not
                    // flagged.
                    prediction = SessionFragment.predict(
                        SessionFragment.Task.MTML_INTEGRITY_DETECT,
                        arrayOf(denseFeatures),
                        arrayOf(text)
                    )?.get(0) ?: "none"
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, this)
                }
            }
            // Any result other than "none" counts as flagged
            return "none" != prediction
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return false
        }
    }
}
