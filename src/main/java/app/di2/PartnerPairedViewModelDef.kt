/*
 * Builds PartnerPairedViewModel from five dependencies resolved by type from the given Koin scope.
 */
package app.di2

import analytics.AnalyticsTracker
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import device.usecase.UpdateDeviceInfoUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Builds PartnerPairedViewModel for the paired screen. p is unused.
 */
internal object PartnerPairedViewModelDef : (Scope, DefinitionParameters) -> PartnerPairedViewModel {
    /**
     * Order follows the constructor: the user lookup, then the device and partner-notification
     * updates, then ClearAllDataUseCase and AnalyticsTracker. If any get throws, the constructor
     * is never called.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): PartnerPairedViewModel =
        PartnerPairedViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<UpdateDeviceInfoUseCase>(),
            scope.get<UpdatePartnerNotificationsUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
