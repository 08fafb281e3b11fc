/*
 * Creates an ExploreOnDemandClassesListViewModel from five dependencies taken from the Koin scope,
 * one scope.get per constructor argument, in the constructor's order.
 */
package app.di2

import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object ExploreOnDemandClassesListViewModelDef : (Scope, DefinitionParameters) -> ExploreOnDemandClassesListViewModel {
    /**
     * Same types in the same order as ExploreLiveClassesListViewModelDef; a failed lookup for any
     * of them throws before the view model exists.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): ExploreOnDemandClassesListViewModel =
        ExploreOnDemandClassesListViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<GetWorkshopsWithEventsUseCase>(),
            scope.get<GetPurchasedWorkshopsUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
