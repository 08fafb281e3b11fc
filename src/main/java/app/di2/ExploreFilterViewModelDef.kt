/*
 * Builds an ExploreFilterViewModel by resolving nine dependencies from the Koin scope and passing
 * them positionally, so their order must follow the constructor's parameters. ExploreViewModelDef
 * resolves the same nine types in the same order.
 */
package app.di2

import app.user.usecase2.GetUserUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.session.usecase.GetSessionByIdUseCase
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFilterViewModel
import series.usecases.SeriesListUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object ExploreFilterViewModelDef : (Scope, DefinitionParameters) -> ExploreFilterViewModel {
    /**
     * Each scope.get runs during this call and throws a Koin exception if its type has no
     * reachable definition; AnalyticsTracker resolves to the single registered in AppModuleConfig.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): ExploreFilterViewModel =
        ExploreFilterViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<SeriesListUseCase>(),
            scope.get<GetWorkshopsWithEventsUseCase>(),
            scope.get<GetPurchasedWorkshopsUseCase>(),
            scope.get<GetSessionByIdUseCase>(),
            scope.get<GetUserSessionById>(),
            scope.get<MarkUserSessionStarted>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
