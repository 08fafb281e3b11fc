package app.di2

import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel

/**
 * Builds ExploreLiveClassesListViewModel. p is unused.
 */
internal object ExploreLiveClassesListViewModelDef : (h00.b_2, f00.a_2) -> ExploreLiveClassesListViewModel {
    /**
     * Same five dependencies, in the same order, as ExploreOnDemandClassesListViewModelDef. Keep
     * the two aligned with their own constructors separately.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): ExploreLiveClassesListViewModel =
        ExploreLiveClassesListViewModel(
            scope.b(null, GetUserUseCase::class, null),
            scope.b(null, GetWorkshopsWithEventsUseCase::class, null),
            scope.b(null, GetPurchasedWorkshopsUseCase::class, null),
            scope.b(null, ClearAllDataUseCase::class, null),
            scope.b(null, AnalyticsTracker::class, null),
        )
}
