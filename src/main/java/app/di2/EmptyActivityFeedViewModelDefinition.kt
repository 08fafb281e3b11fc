package app.di2

import app.parameters.a_2
import app.scope.b_2
import com.garvovel.core.viewModel.ActivityFeedViewModel

/**
 * This ActivityFeedViewModel comes from a different package and takes no dependencies.
 */
object EmptyActivityFeedViewModelDefinition : Function2<b_2, a_2, ActivityFeedViewModel> {
    override fun invoke(scope: b_2, params: a_2): ActivityFeedViewModel {
        // Neither scope nor params is read.
        return ActivityFeedViewModel()
    }
}
