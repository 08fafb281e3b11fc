package app.di2

import analytics.AnalyticsTracker
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel
import series.usecases.SeriesListUseCase

/**
 * Builds ExploreSeriesListViewModel with SeriesListUseCase as its only content source. p is
 * unused.
 */
internal object ExploreSeriesListViewModelDef : (h00.b_2, f00.a_2) -> ExploreSeriesListViewModel {
    /**
     * Positional arguments in constructor order. The shared pair comes last.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): ExploreSeriesListViewModel =
        ExploreSeriesListViewModel(
            scope.b(null, SeriesListUseCase::class, null),
            scope.b(null, ClearAllDataUseCase::class, null),
            scope.b(null, AnalyticsTracker::class, null),
        )
}
