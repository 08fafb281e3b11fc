/*
 * Builds a SegmentAnalyticsTracker from the Application and PreferenceStorage found in the scope,
 * ignoring params.
 */
package app.di2

import android.app.Application
import analytics.SegmentAnalyticsTracker
import app.prefs.PreferenceStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import koin.error.ApplicationNotFoundException

object ApplicationSingletonDefinition : Function2<Scope, DefinitionParameters, SegmentAnalyticsTracker> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SegmentAnalyticsTracker {
        // Any exception from this lookup is replaced by ApplicationNotFoundException, with e not attached.
        val application = try {
            scope.get<Application>()
        } catch (e: Exception) {
            // Only Exception subclasses are caught, so an Error raised by the lookup still
            // propagates as is.
            throw ApplicationNotFoundException()
        }
        // This lookup is not wrapped, so its failure reaches the caller unchanged, unlike the
        // Application lookup above.
        val preferenceStorage = scope.get<PreferenceStorage>()
        return SegmentAnalyticsTracker(application, preferenceStorage)
    }
}
