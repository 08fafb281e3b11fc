/*
 * Builds an ActivityFeedViewModel from four dependencies resolved in the Koin scope, and params is
 * unused. As a Function2 of Scope and DefinitionParameters, it has the shape of a Koin definition
 * lambda.
 */
package app.di2

import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import domain.usecases.GetMessagesUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ActivityFeedViewModelDefinition : Function2<Scope, DefinitionParameters, ActivityFeedViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ActivityFeedViewModel {
        return ActivityFeedViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<GetMessagesUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
