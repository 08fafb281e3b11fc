/*
 * Ignores both scope and params and returns a fresh ActivityFeedViewModel from the
 * com.garvovel.core.viewModel package, built with no arguments.
 */
package app.di2

import com.garvovel.core.viewModel.ActivityFeedViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object EmptyActivityFeedViewModelDefinition : Function2<Scope, DefinitionParameters, ActivityFeedViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ActivityFeedViewModel {
        return ActivityFeedViewModel()
    }
}
