/*
 * Creates an ExploreLiveClassesListViewModel from five dependencies looked up in the Koin scope
 * and passed in constructor order.
 */
package app.di2

import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object ExploreLiveClassesListViewModelDef : (Scope, DefinitionParameters) -> ExploreLiveClassesListViewModel {
    /**
     * The list is identical to ExploreOnDemandClassesListViewModelDef's, and is
     * ExploreViewModelDef's with the series lookup and the three session lookups removed.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): ExploreLiveClassesListViewModel =
        ExploreLiveClassesListViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<GetWorkshopsWithEventsUseCase>(),
            scope.get<GetPurchasedWorkshopsUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
