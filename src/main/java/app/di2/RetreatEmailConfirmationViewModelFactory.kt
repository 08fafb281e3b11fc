/*
 * Builds a RetreatEmailConfirmationViewModel for Koin from four dependencies resolved out of the
 * given scope; the definition parameters go unused.
 */
package app.di2

import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateUserDetailsUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.retreat.vm.RetreatEmailConfirmationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RetreatEmailConfirmationViewModelFactory : (Scope, DefinitionParameters) -> RetreatEmailConfirmationViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetreatEmailConfirmationViewModel {
        // Every call makes fresh lookups, so whether these use cases are shared or newly created
        // depends on how each type is registered in the loaded modules.
        val getUser = scope.get<GetUserUseCase>()
        val updateUserDetails = scope.get<UpdateUserDetailsUseCase>()
        val clearAllData = scope.get<ClearAllDataUseCase>()
        val analyticsTracker = scope.get<AnalyticsTracker>()
        return RetreatEmailConfirmationViewModel(getUser, updateUserDetails, clearAllData, analyticsTracker)
    }
}
