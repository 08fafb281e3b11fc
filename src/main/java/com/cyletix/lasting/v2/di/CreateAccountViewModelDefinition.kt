/*
 * Creates a CreateAccountViewModel as a Koin definition function. It resolves eight collaborators
 * from the scope, covering account creation, timestamps, series, device and notification settings,
 * logout and analytics, then builds the view model from them.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.CreateAccountUseCase
import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.device.UpdateDeviceUseCase
import com.cyletix.lasting.domain.prefs.SetAccountTimestampUseCase
import com.cyletix.lasting.domain.user.UpdateDailyReflectionUseCase
import com.cyletix.lasting.domain.user.UpdatePartnerNotificationsUseCase
import com.cyletix.lasting.domain.user_series.FetchUserSeriesUseCase
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateAccountViewModelDefinition: (Scope, DefinitionParameters) -> CreateAccountViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): CreateAccountViewModel {
        // Koin resolves each type through the scope passed in, and the get throws if no definition
        // exists for it.
        val cauc = scope.get<CreateAccountUseCase>()
        val satuc = scope.get<SetAccountTimestampUseCase>()
        val fusuc = scope.get<FetchUserSeriesUseCase>()
        val uduc = scope.get<UpdateDeviceUseCase>()
        val udruc = scope.get<UpdateDailyReflectionUseCase>()
        val upnuc = scope.get<UpdatePartnerNotificationsUseCase>()
        val luc = scope.get<LogoutUseCase>()
        val tracking = scope.get<AnalyticsTracking>()
        // Arguments follow the constructor's parameter order, not the fetch order: udruc and upnuc
        // go before fusuc and uduc.
        return CreateAccountViewModel(cauc, satuc, udruc, upnuc, fusuc, uduc, luc, tracking)
    }
}
