/*
 * Creates PartnerPairedViewModel for Koin, pulling user fetching, device update,
 * partner-notification update, logout and analytics from the scope that asks for it.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.device.UpdateDeviceUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user.UpdatePartnerNotificationsUseCase
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PartnerPairedViewModelFactory : (Scope, DefinitionParameters) -> PartnerPairedViewModel {
    /**
     * The object implements the (Scope, DefinitionParameters) function type, which is why
     * viewModelModule can pass it directly as a definition without wrapping it in a lambda.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PartnerPairedViewModel =
        PartnerPairedViewModel(
            scope.get(FetchUserUseCase::class),
            scope.get(UpdateDeviceUseCase::class),
            scope.get(UpdatePartnerNotificationsUseCase::class),
            scope.get(LogoutUseCase::class),
            scope.get(AnalyticsTracking::class)
        )
}
