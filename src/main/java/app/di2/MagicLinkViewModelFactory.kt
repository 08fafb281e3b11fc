package app.di2

import analytics.AnalyticsTracker
import app.usecase2.AuthenticateMagicLinkUseCase
import app.usecase2.ClearAllDataUseCase
import app.usecase2.SaveDateUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel
import device.usecase.UpdateDeviceInfoUseCase
import magiclink.MagicLinkRequestTask
import welterio.usecase.FetchWelteRioUseCase

/**
 * Function2 singleton producing MagicLinkViewModel. Unlike the other factories here, it takes
 * MagicLinkRequestTask, which is not a use case.
 */
object MagicLinkViewModelFactory :
    Function2<h00.b_2, f00.a_2, MagicLinkViewModel> {
    override fun invoke(p1: h00.b_2, p2: f00.a_2): MagicLinkViewModel {
        // Shares device info, date saving, daily reflection and user series fetching with
        // CreateAccountViewModelFactory. It swaps account creation for magic link request and
        // authentication.
        return MagicLinkViewModel(
            magicLinkRequestTask = p1.b(null, MagicLinkRequestTask::class, null),
            authenticateMagicLinkUseCase = p1.b(null, AuthenticateMagicLinkUseCase::class, null),
            fetchWelteRioUseCase = p1.b(null, FetchWelteRioUseCase::class, null),
            updateDeviceInfoUseCase = p1.b(null, UpdateDeviceInfoUseCase::class, null),
            saveDateUseCase = p1.b(null, SaveDateUseCase::class, null),
            updateDailyReflectionUseCase = p1.b(null, UpdateDailyReflectionUseCase::class, null),
            clearAllDataUseCase = p1.b(null, ClearAllDataUseCase::class, null),
            tracker = p1.b(null, AnalyticsTracker::class, null),
        )
    }
}
