/*
 * Builds a LoginViewModel from ten dependencies, resolved from the Koin scope one per argument and
 * passed positionally, so their order must follow the constructor's.
 */
package app.di2

import analytics.AnalyticsTracker
import device.usecase.UpdateDeviceInfoUseCase
import app.usecase2.AuthenticateEmailUseCase
import app.usecase2.AuthenticateFacebookUseCase
import app.usecase2.ClearAllDataUseCase
import app.usecase2.SaveDateUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import com.cyletix.lasting.v2.scenes.login.vm.LoginViewModel
import welterio.usecase.FetchPartnerUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object LoginViewModelDef : (Scope, DefinitionParameters) -> LoginViewModel {
    /**
     * The order does not group related lookups: AuthenticateFacebookUseCase is first and
     * AuthenticateEmailUseCase fifth, FetchPartnerUserSeriesUseCase fourth and
     * FetchUserSeriesUseCase sixth, so an edit here has to be checked against the constructor
     * position by position.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): LoginViewModel =
        LoginViewModel(
            scope.get<AuthenticateFacebookUseCase>(),
            scope.get<UpdateDailyReflectionUseCase>(),
            scope.get<UpdatePartnerNotificationsUseCase>(),
            scope.get<FetchPartnerUserSeriesUseCase>(),
            scope.get<AuthenticateEmailUseCase>(),
            scope.get<FetchUserSeriesUseCase>(),
            scope.get<UpdateDeviceInfoUseCase>(),
            scope.get<SaveDateUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
