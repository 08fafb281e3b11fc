/*
 * Builds a ForgotPasswordViewModel from three dependencies resolved in the Koin scope and passed
 * in constructor order.
 */
package app.di2

import app.usecase2.ForgotPasswordUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object ForgotPasswordViewModelDef : (Scope, DefinitionParameters) -> ForgotPasswordViewModel {
    /**
     * ForgotPasswordUseCase is the only lookup unique to this definition; the trailing
     * ClearAllDataUseCase and AnalyticsTracker pair closes every view-model definition alongside
     * this one.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): ForgotPasswordViewModel =
        ForgotPasswordViewModel(
            scope.get<ForgotPasswordUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
