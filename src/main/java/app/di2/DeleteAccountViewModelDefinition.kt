/*
 * Builds a DeleteAccountViewModel from three dependencies resolved in the scope, ignoring params.
 * The object is internal, so only code in the same module can reference it when registering
 * definitions.
 */
package app.di2

import analytics.AnalyticsTracker
import app.user.usecase2.DeleteUserUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object DeleteAccountViewModelDefinition : Function2<Scope, DefinitionParameters, DeleteAccountViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DeleteAccountViewModel {
        return DeleteAccountViewModel(
            scope.get<DeleteUserUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
