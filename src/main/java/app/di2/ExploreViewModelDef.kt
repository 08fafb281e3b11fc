/*
 * Builds an ExploreViewModel from nine dependencies resolved in the Koin scope and passed
 * positionally in its constructor's order. Its list is the union of those in the four Explore list
 * definitions, kept in the same relative order.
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
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreViewModel
import series.usecases.SeriesListUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object ExploreViewModelDef : (Scope, DefinitionParameters) -> ExploreViewModel {
    /**
     * ExploreFilterViewModelDef repeats this exact list; the arguments are evaluated left to
     * right, so the lookups happen in the order written.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): ExploreViewModel =
        ExploreViewModel(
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
