/*
 * Builds a NameViewModel for Koin from the same four scope lookups as EmailViewModelFactory, and
 * ignores the definition parameters.
 */
package app.di2

import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateUserDetailsUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NameViewModelFactory : (Scope, DefinitionParameters) -> NameViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NameViewModel {
        // Each get throws if its type has no definition in the loaded modules, so a missing use
        // case fails when the view model is first built, not at startup.
        val getUser = scope.get<GetUserUseCase>()
        val updateUserDetails = scope.get<UpdateUserDetailsUseCase>()
        val clearAllData = scope.get<ClearAllDataUseCase>()
        val analyticsTracker = scope.get<AnalyticsTracker>()
        return NameViewModel(getUser, updateUserDetails, clearAllData, analyticsTracker)
    }
}
