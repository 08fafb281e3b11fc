/*
 * Supplies an ExploreMyClassesListViewModel from a Koin Scope. It uses the same five lookups as
 * the featured-classes factory: user, workshops with events, purchased workshops, clear-all-data
 * and analytics.
 */
package app.di2

import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ExploreMyClassesListViewModelFactory :
    Function2<Scope, DefinitionParameters, ExploreMyClassesListViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ExploreMyClassesListViewModel {
        // Each get is matched on type only. If the constructor changes a parameter's type, the
        // type argument here must change with it, or this call stops compiling.
        return ExploreMyClassesListViewModel(
            fetchUserUseCase = p1.get<GetUserUseCase>(),
            fetchWorkshopsWithEventsUseCase = p1.get<GetWorkshopsWithEventsUseCase>(),
            fetchPurchasedWorkshopsUseCase = p1.get<GetPurchasedWorkshopsUseCase>(),
            logoutUseCase = p1.get<ClearAllDataUseCase>(),
            analyticsTracking = p1.get<AnalyticsTracker>(),
        )
    }
}
