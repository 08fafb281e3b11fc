/*
 * Creates an ExploreSeriesListViewModel from three scope-resolved dependencies passed in
 * constructor order.
 */
package app.di2

import analytics.AnalyticsTracker
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel
import series.usecases.SeriesListUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object ExploreSeriesListViewModelDef : (Scope, DefinitionParameters) -> ExploreSeriesListViewModel {
    /**
     * This is the shortest list of the Explore definitions: SeriesListUseCase followed by the
     * ClearAllDataUseCase and AnalyticsTracker pair that ends each of them.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): ExploreSeriesListViewModel =
        ExploreSeriesListViewModel(
            scope.get<SeriesListUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
