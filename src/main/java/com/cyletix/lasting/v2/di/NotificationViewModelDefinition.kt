/*
 * Builds a NotificationViewModel for Koin from five scope-resolved dependencies, which, unlike
 * those of the neighbouring definitions, come from the analytics, app and device packages rather
 * than com.cyletix.lasting.domain.
 */
package com.cyletix.lasting.v2.di

import analytics.AnalyticsTracker
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationViewModel
import device.usecase.UpdateDeviceInfoUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new NotificationViewModel per invocation; all five dependencies must already be
 * registered in the scope.
 */
@Suppress("unused")
internal object NotificationViewModelDefinition : Function2<Scope, DefinitionParameters, NotificationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationViewModel {
        // Here the locals fuuc and luc hold a GetUserUseCase and a ClearAllDataUseCase; only the
        // declared types decide what the scope supplies.
        val fuuc: GetUserUseCase = scope.get()
        val upnuc: UpdatePartnerNotificationsUseCase = scope.get()
        val uduc: UpdateDeviceInfoUseCase = scope.get()
        val luc: ClearAllDataUseCase = scope.get()
        val tracking: AnalyticsTracker = scope.get()
        return NotificationViewModel(fuuc, upnuc, uduc, luc, tracking)
    }
}
