/*
 * Builds a KeyConceptSettingsViewModel for Koin from the scope's GetUserUseCase,
 * ClearAllDataUseCase and AnalyticsTracker, in that order; any of them missing from the scope
 * makes resolution fail, and parameters are ignored.
 */
package app.di2

import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.KeyConceptSettingsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object KeyConceptSettingsViewModelDefinition : Function2<Scope, DefinitionParameters, KeyConceptSettingsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): KeyConceptSettingsViewModel {
        return KeyConceptSettingsViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
