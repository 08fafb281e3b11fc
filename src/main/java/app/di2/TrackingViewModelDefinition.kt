package app.di2

import analytics.AnalyticsTracker
import app.parameters.a_2
import app.scope.b_2
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.common.vm.TrackingViewModel

/**
 * Builds TrackingViewModel from two dependencies. params is never read.
 */
object TrackingViewModelDefinition : Function2<b_2, a_2, TrackingViewModel> {
    override fun invoke(scope: b_2, params: a_2): TrackingViewModel {
        // Arguments are positional in constructor order, and each cast throws on a mismatched
        // type.
        return TrackingViewModel(
            scope.b(null, ClearAllDataUseCase::class, null) as ClearAllDataUseCase,
            scope.b(null, AnalyticsTracker::class, null) as AnalyticsTracker
        )
    }
}
