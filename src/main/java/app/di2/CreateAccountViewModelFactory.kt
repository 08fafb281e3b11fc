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
import welterio.usecase.FetchWelteRioUseCase

/**
 * Singleton implementing Function2, so it can be passed wherever a function from (h00.b_2,
 * f00.a_2) to CreateAccountViewModel is expected.
 */
object CreateAccountViewModelFactory : Function2<h00.b_2, f00.a_2, CreateAccountViewModel> {
    override fun invoke(p1: h00.b_2, p2: f00.a_2): CreateAccountViewModel {
        // Every invoke builds a new view model. The arguments are named, so their order need not
        // follow the constructor. Renaming a parameter, or adding one without a default, breaks
        // compilation here.
        return CreateAccountViewModel(
            updateDailyReflectionUseCase = p1.b(null, UpdateDailyReflectionUseCase::class, null),
            updatePartnerNotificationsUseCase = p1.b(null, UpdatePartnerNotificationsUseCase::class, null),
            createAccountEmailUseCase = p1.b(null, CreateAccountEmailUseCase::class, null),
            storeAccountTimestamp = p1.b(null, StoreAccountTimestamp::class, null),
            fetchWelteRioUseCase = p1.b(null, FetchWelteRioUseCase::class, null),
            updateDeviceInfoUseCase = p1.b(null, UpdateDeviceInfoUseCase::class, null),
            saveDateUseCase = p1.b(null, SaveDateUseCase::class, null),
            clearAllDataUseCase = p1.b(null, ClearAllDataUseCase::class, null),
            tracker = p1.b(null, AnalyticsTracker::class, null),
        )
    }
}
