/*
 * Builds a MomentDetailViewModel from five scope-resolved dependencies passed in constructor
 * order.
 */
package app.di2

import app.moments.MomentByIdFetcher
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.moments.vm.MomentDetailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object MomentDetailViewModelDef : (Scope, DefinitionParameters) -> MomentDetailViewModel {
    /**
     * Only MomentByIdFetcher is unique to this definition; the remaining four match the closing
     * four of ExploreViewModelDef and SessionAutoPlayViewModelDef.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): MomentDetailViewModel =
        MomentDetailViewModel(
            scope.get<MomentByIdFetcher>(),
            scope.get<GetUserSessionById>(),
            scope.get<MarkUserSessionStarted>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
