package app.di2

import app.usecase2.ForgotPasswordUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel

/**
 * Builds ForgotPasswordViewModel. p is unused.
 */
internal object ForgotPasswordViewModelDef : (h00.b_2, f00.a_2) -> ForgotPasswordViewModel {
    /**
     * Arguments are positional: ForgotPasswordUseCase first, then the shared ClearAllDataUseCase
     * and AnalyticsTracker pair.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): ForgotPasswordViewModel =
        ForgotPasswordViewModel(
            scope.b(null, ForgotPasswordUseCase::class, null),
            scope.b(null, ClearAllDataUseCase::class, null),
            scope.b(null, AnalyticsTracker::class, null),
        )
}
