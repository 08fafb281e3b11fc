package app.di2

import analytics.AnalyticsTracker
import app.parameters.a_2
import app.scope.b_2
import app.user.usecase2.DeleteUserUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel

/**
 * Builds DeleteAccountViewModel from three dependencies. params is never read.
 */
object DeleteAccountViewModelDefinition : Function2<b_2, a_2, DeleteAccountViewModel> {
    override fun invoke(scope: b_2, params: a_2): DeleteAccountViewModel {
        // Arguments are positional in constructor order, and each cast throws on a mismatched
        // type.
        return DeleteAccountViewModel(
            scope.b(null, DeleteUserUseCase::class, null) as DeleteUserUseCase,
            scope.b(null, ClearAllDataUseCase::class, null) as ClearAllDataUseCase,
            scope.b(null, AnalyticsTracker::class, null) as AnalyticsTracker
        )
    }
}
