/*
 * Builds a ChangePasswordViewModel from four dependencies resolved in the scope, and params is
 * unused. Kotlin evaluates arguments left to right, so the lookups run in constructor order and
 * the first failed lookup stops the build.
 */
package app.di2

import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import app.usecase2.ChangePasswordUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ChangePasswordViewModelDefinition : Function2<Scope, DefinitionParameters, ChangePasswordViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ChangePasswordViewModel {
        return ChangePasswordViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<ChangePasswordUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
