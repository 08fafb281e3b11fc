/*
 * Builds a CreateAccountViewModel by taking each of its nine dependencies from a Koin Scope by
 * type and passing them to the constructor as named arguments. Each call to invoke returns a new
 * view model.
 */
package app.di2

import app.preferences.actions.StoreAccountTimestamp
import app.usecase2.ClearAllDataUseCase
import app.usecase2.CreateAccountEmailUseCase
import app.usecase2.SaveDateUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel
import device.usecase.UpdateDeviceInfoUseCase
import welterio.usecase.FetchUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Singleton implementing Function2, so it can be passed wherever a function from (Scope,
 * DefinitionParameters) to CreateAccountViewModel is expected.
 */
object CreateAccountViewModelFactory : Function2<Scope, DefinitionParameters, CreateAccountViewModel> {
    /**
     * Scope.get resolves by its reified type argument, not by the parameter name. A type with no
     * definition in the scope makes get throw before any view model is built.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): CreateAccountViewModel {
        // Several argument names differ from the types they receive, such as createAccountUseCase,
        // which gets a CreateAccountEmailUseCase, and setLoginSessionTimestampUseCase, which gets
        // a SaveDateUseCase. Only the type argument decides what the scope returns.
        return CreateAccountViewModel(
            updateDailyReflectionUseCase = p1.get<UpdateDailyReflectionUseCase>(),
            updatePartnerNotificationsUseCase = p1.get<UpdatePartnerNotificationsUseCase>(),
            createAccountUseCase = p1.get<CreateAccountEmailUseCase>(),
            setAccountTimestampUseCase = p1.get<StoreAccountTimestamp>(),
            fetchUserSeriesUseCase = p1.get<FetchUserSeriesUseCase>(),
            updateDeviceUseCase = p1.get<UpdateDeviceInfoUseCase>(),
            setLoginSessionTimestampUseCase = p1.get<SaveDateUseCase>(),
            logoutUseCase = p1.get<ClearAllDataUseCase>(),
            analyticsTracking = p1.get<AnalyticsTracker>(),
        )
    }
}
