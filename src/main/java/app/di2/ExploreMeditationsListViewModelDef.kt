/*
 * Creates an ExploreMeditationsListViewModel from six scope-resolved dependencies, passed
 * positionally in the constructor's order.
 */
package app.di2

import analytics.AnalyticsTracker
import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel
import series.usecases.SeriesListUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object ExploreMeditationsListViewModelDef : (Scope, DefinitionParameters) -> ExploreMeditationsListViewModel {
    /**
     * These are ExploreViewModelDef's arguments minus the user and two workshop use cases, kept in
     * the same relative order; the final four, from GetUserSessionById on, also end
     * MomentDetailViewModelDef and SessionAutoPlayViewModelDef.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): ExploreMeditationsListViewModel =
        ExploreMeditationsListViewModel(
            scope.get<SeriesListUseCase>(),
            scope.get<GetSessionByIdUseCase>(),
            scope.get<GetUserSessionById>(),
            scope.get<MarkUserSessionStarted>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
