package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The process's Firebase Crashlytics instance, set up once by SegmentAnalyticsTracker. */
object ComparisonUtil {

    /** Null until the first tracker sets it. */
    @JvmField
    var mFirebaseCrashlytics: FirebaseCrashlytics? = null
}
