/*
 * Builds a KeyConceptViewModel for Koin from the scope's ClearAllDataUseCase and AnalyticsTracker,
 * in that order, creating a new instance each call and ignoring parameters.
 */
package app.di2

import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.key_concepts.vm.KeyConceptViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object KeyConceptViewModelDef : (Scope, DefinitionParameters) -> KeyConceptViewModel {
    override fun invoke(scope: Scope, p: DefinitionParameters): KeyConceptViewModel =
        KeyConceptViewModel(
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
