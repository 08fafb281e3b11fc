package app.di2

import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel

/**
 * Builds ExploreOnDemandClassesListViewModel. p is unused.
 */
internal object ExploreOnDemandClassesListViewModelDef : (h00.b_2, f00.a_2) -> ExploreOnDemandClassesListViewModel {
    /**
     * Same five dependencies as ExploreLiveClassesListViewModelDef. The order must follow this
     * constructor's parameters.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): ExploreOnDemandClassesListViewModel =
        ExploreOnDemandClassesListViewModel(
            scope.b(null, GetUserUseCase::class, null),
            scope.b(null, GetWorkshopsWithEventsUseCase::class, null),
            scope.b(null, GetPurchasedWorkshopsUseCase::class, null),
            scope.b(null, ClearAllDataUseCase::class, null),
            scope.b(null, AnalyticsTracker::class, null),
        )
}
