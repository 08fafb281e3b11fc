package app.di2

import analytics.AnalyticsTracker
import app.parameters.a_2
import app.scope.b_2
import app.user.usecase2.GetUserUseCase
import app.usecase2.ChangePasswordUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel

/**
 * Builds ChangePasswordViewModel from four dependencies. params is never read.
 */
object ChangePasswordViewModelDefinition : Function2<b_2, a_2, ChangePasswordViewModel> {
    override fun invoke(scope: b_2, params: a_2): ChangePasswordViewModel {
        // Arguments are positional in constructor order, and each cast throws on a mismatched
        // type.
        return ChangePasswordViewModel(
            scope.b(null, GetUserUseCase::class, null) as GetUserUseCase,
            scope.b(null, ChangePasswordUseCase::class, null) as ChangePasswordUseCase,
            scope.b(null, ClearAllDataUseCase::class, null) as ClearAllDataUseCase,
            scope.b(null, AnalyticsTracker::class, null) as AnalyticsTracker
        )
    }
}
