/*
 * Builds a KeyConceptListViewModel for Koin from the scope's ClearAllDataUseCase and
 * AnalyticsTracker, in that order, creating a new view model each call and ignoring parameters.
 */
package app.di2

import analytics.AnalyticsTracker
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.KeyConceptListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object KeyConceptListViewModelDefinition : Function2<Scope, DefinitionParameters, KeyConceptListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): KeyConceptListViewModel {
        return KeyConceptListViewModel(
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
