/*
 * Supplies an ExploreFeaturedClassesListViewModel. invoke asks the Koin Scope for five
 * dependencies by type and hands them to the constructor, so each call produces a new view model.
 */
package app.di2

import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFeaturedClassesListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ExploreFeaturedClassesListViewModelFactory :
    Function2<Scope, DefinitionParameters, ExploreFeaturedClassesListViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): ExploreFeaturedClassesListViewModel {
        // Named arguments are evaluated in the order they are written, so the scope is queried
        // from top to bottom. A missing definition fails at that get, and no view model results.
        return ExploreFeaturedClassesListViewModel(
            fetchUserUseCase = p1.get<GetUserUseCase>(),
            fetchWorkshopsWithEventsUseCase = p1.get<GetWorkshopsWithEventsUseCase>(),
            fetchPurchasedWorkshopsUseCase = p1.get<GetPurchasedWorkshopsUseCase>(),
            logoutUseCase = p1.get<ClearAllDataUseCase>(),
            analyticsTracking = p1.get<AnalyticsTracker>(),
        )
    }
}
