/*
 * Builds a ProfileNamesViewModel from four dependencies resolved in the scope, ignoring params.
 * Its argument layout matches the ActivityFeed, ChangePassword and MyData definitions: the user
 * getter first and the clear-data and analytics pair last, with only the second argument
 * differing.
 */
package app.di2

import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateUserDetailsUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileNamesViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ProfileNamesViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileNamesViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileNamesViewModel {
        return ProfileNamesViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<UpdateUserDetailsUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
