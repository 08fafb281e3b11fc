package app.di2

import android.app.Application
import analytics.SegmentAnalyticsTracker
import app.prefs.PreferenceStorage
import app.scope.b_2

/**
 * Returns a SegmentAnalyticsTracker. params is never read.
 */
object ApplicationSingletonDefinition : Function2<b_2, f00.a_2, SegmentAnalyticsTracker> {
    override fun invoke(scope: b_2, params: f00.a_2): SegmentAnalyticsTracker {
        // Any exception from this lookup is replaced by vz.a_2, with e not attached.
        val application = try {
            scope.b(null, Application::class, null) as Application
        } catch (e: Exception) {
            throw vz.a_2()
        }
        // This lookup is not wrapped, so its failure propagates unchanged.
        val preferenceStorage = scope.b(null, PreferenceStorage::class, null) as PreferenceStorage
        return SegmentAnalyticsTracker(application, preferenceStorage)
    }
}
