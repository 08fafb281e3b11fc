package app.di2

import analytics.AnalyticsTracker
import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel
import series.usecases.SeriesListUseCase

/**
 * Builds ExploreMeditationsListViewModel. p is unused.
 */
internal object ExploreMeditationsListViewModelDef : (h00.b_2, f00.a_2) -> ExploreMeditationsListViewModel {
    /**
     * Same dependencies as ExploreViewModelDef minus the user and workshop use cases. The
     * remaining ones keep their relative order there.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): ExploreMeditationsListViewModel =
        ExploreMeditationsListViewModel(
            scope.b(null, SeriesListUseCase::class, null),
            scope.b(null, GetSessionByIdUseCase::class, null),
            scope.b(null, GetUserSessionById::class, null),
            scope.b(null, MarkUserSessionStarted::class, null),
            scope.b(null, ClearAllDataUseCase::class, null),
            scope.b(null, AnalyticsTracker::class, null),
        )
}
