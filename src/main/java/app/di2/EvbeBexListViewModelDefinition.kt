package app.di2

import analytics.AnalyticsTracker
import app.parameters.a_2
import app.scope.b_2
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.EvbeBexListViewModel

/**
 * Builds EvbeBexListViewModel from two dependencies. params is never read.
 */
object EvbeBexListViewModelDefinition : Function2<b_2, a_2, EvbeBexListViewModel> {
    override fun invoke(scope: b_2, params: a_2): EvbeBexListViewModel {
        // Arguments are positional in constructor order, and each cast throws on a mismatched
        // type.
        return EvbeBexListViewModel(
            scope.b(null, ClearAllDataUseCase::class, null) as ClearAllDataUseCase,
            scope.b(null, AnalyticsTracker::class, null) as AnalyticsTracker
        )
    }
}
