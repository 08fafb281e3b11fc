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
import welterio.usecase.FetchPartnerWelteRioUseCase
import welterio.usecase.FetchWelteRioUseCase

/**
 * Builds LoginViewModel from ten dependencies. p is unused.
 */
internal object LoginViewModelDef : (h00.b_2, f00.a_2) -> LoginViewModel {
    /**
     * Positional arguments: FetchPartnerWelteRioUseCase precedes FetchWelteRioUseCase here,
     * the reverse of SplashViewModel. Copying a list between the two would swap them.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): LoginViewModel =
        LoginViewModel(
            scope.b(null, AuthenticateFacebookUseCase::class, null),
            scope.b(null, UpdateDailyReflectionUseCase::class, null),
            scope.b(null, UpdatePartnerNotificationsUseCase::class, null),
            scope.b(null, FetchPartnerWelteRioUseCase::class, null),
            scope.b(null, AuthenticateEmailUseCase::class, null),
            scope.b(null, FetchWelteRioUseCase::class, null),
            scope.b(null, UpdateDeviceInfoUseCase::class, null),
            scope.b(null, SaveDateUseCase::class, null),
            scope.b(null, ClearAllDataUseCase::class, null),
            scope.b(null, AnalyticsTracker::class, null),
        )
}
