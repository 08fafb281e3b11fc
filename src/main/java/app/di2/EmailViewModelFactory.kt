/*
 * Builds an EmailViewModel for Koin by resolving its four dependencies from the given scope; the
 * definition parameters are never read, so callers need to pass none.
 */
package app.di2

import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateUserDetailsUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Internal, so only code in this compilation module, such as viewModelModule, can reference it.
 */
internal object EmailViewModelFactory : (Scope, DefinitionParameters) -> EmailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmailViewModel {
        val getUser = scope.get<GetUserUseCase>()
        val updateUserDetails = scope.get<UpdateUserDetailsUseCase>()
        val clearAllData = scope.get<ClearAllDataUseCase>()
        val analyticsTracker = scope.get<AnalyticsTracker>()
        return EmailViewModel(getUser, updateUserDetails, clearAllData, analyticsTracker)
    }
}
