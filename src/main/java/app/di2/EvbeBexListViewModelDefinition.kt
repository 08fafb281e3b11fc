package app.di2

import analytics.AnalyticsTracker
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.EvbeBexListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Builds EvbeBexListViewModel from two dependencies. params is never read.
 */
object EvbeBexListViewModelDefinition : Function2<Scope, DefinitionParameters, EvbeBexListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EvbeBexListViewModel {
        // Arguments are positional in constructor order, and each cast throws on a mismatched
        // type.
        return EvbeBexListViewModel(
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
