/*
 * Builds ResetPasswordViewModel from four dependencies resolved by type from the given Koin scope.
 */
package app.di2

import analytics.AnalyticsTracker
import app.usecase2.CheckSessionUseCase
import app.usecase2.ClearAllDataUseCase
import app.usecase2.ResetPasswordUseCase
import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Builds ResetPasswordViewModel of the reset-password screen. p is unused.
 */
internal object ResetPasswordViewModelDef : (Scope, DefinitionParameters) -> ResetPasswordViewModel {
    /**
     * ResetPasswordUseCase comes first here, not GetUserUseCase as in the onboarding, pairing and
     * billing definitions. A missing definition makes scope.get throw.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): ResetPasswordViewModel =
        ResetPasswordViewModel(
            scope.get<ResetPasswordUseCase>(),
            scope.get<CheckSessionUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
