/*
 * Builds a MagicLinkViewModel from eight dependencies fetched by type from a Koin Scope. The
 * magic-link request and authentication types sit beside the series, device, date, reflection,
 * clear-data and analytics types that the create-account factory also resolves.
 */
package app.di2

import analytics.AnalyticsTracker
import app.usecase2.AuthenticateMagicLinkUseCase
import app.usecase2.ClearAllDataUseCase
import app.usecase2.SaveDateUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel
import device.usecase.UpdateDeviceInfoUseCase
import magiclink.MagicLinkRequestTask
import welterio.usecase.FetchUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MagicLinkViewModelFactory :
    Function2<Scope, DefinitionParameters, MagicLinkViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): MagicLinkViewModel {
        // requestMagicLinkUseCase receives a MagicLinkRequestTask, and magicLinkLoginUseCase
        // receives an AuthenticateMagicLinkUseCase. Because get works on types alone, swapping
        // these two type arguments would not be caught by name, only by the constructor's declared
        // types.
        return MagicLinkViewModel(
            requestMagicLinkUseCase = p1.get<MagicLinkRequestTask>(),
            magicLinkLoginUseCase = p1.get<AuthenticateMagicLinkUseCase>(),
            fetchUserSeriesUseCase = p1.get<FetchUserSeriesUseCase>(),
            updateDeviceUseCase = p1.get<UpdateDeviceInfoUseCase>(),
            setLoginSessionTimestampUseCase = p1.get<SaveDateUseCase>(),
            updateDailyReflectionUseCase = p1.get<UpdateDailyReflectionUseCase>(),
            logoutUseCase = p1.get<ClearAllDataUseCase>(),
            analyticsTracking = p1.get<AnalyticsTracker>(),
        )
    }
}
