package app.di2

import analytics.AnalyticsTracker
import app.parameters.a_2
import app.scope.b_2
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateUserDetailsUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.names.vm.ProfileNamesViewModel

/**
 * Builds ProfileNamesViewModel from four dependencies. params is never read.
 */
object ProfileNamesViewModelDefinition : Function2<b_2, a_2, ProfileNamesViewModel> {
    override fun invoke(scope: b_2, params: a_2): ProfileNamesViewModel {
        // Arguments are positional in constructor order, and each cast throws on a mismatched
        // type.
        return ProfileNamesViewModel(
            scope.b(null, GetUserUseCase::class, null) as GetUserUseCase,
            scope.b(null, UpdateUserDetailsUseCase::class, null) as UpdateUserDetailsUseCase,
            scope.b(null, ClearAllDataUseCase::class, null) as ClearAllDataUseCase,
            scope.b(null, AnalyticsTracker::class, null) as AnalyticsTracker
        )
    }
}
