package app.di2

import analytics.AnalyticsTracker
import app.parameters.a_2
import app.scope.b_2
import app.user.usecase2.GetUserUseCase
import domain.usecases.GetMessagesUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel

/**
 * Builds this ActivityFeedViewModel from four dependencies. params is never read.
 */
object ActivityFeedViewModelDefinition : Function2<b_2, a_2, ActivityFeedViewModel> {
    override fun invoke(scope: b_2, params: a_2): ActivityFeedViewModel {
        // Arguments are positional in constructor order, and each cast throws on a mismatched
        // type.
        return ActivityFeedViewModel(
            scope.b(null, GetUserUseCase::class, null) as GetUserUseCase,
            scope.b(null, GetMessagesUseCase::class, null) as GetMessagesUseCase,
            scope.b(null, ClearAllDataUseCase::class, null) as ClearAllDataUseCase,
            scope.b(null, AnalyticsTracker::class, null) as AnalyticsTracker
        )
    }
}
