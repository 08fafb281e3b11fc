package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user.UpdatePartnerNotificationsUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new NotificationViewModel per invocation; all four dependencies must already be
 * registered in the scope.
 */
@Suppress("unused")
internal object NotificationViewModelDefinition : Function2<Scope, DefinitionParameters, NotificationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationViewModel {
        // get resolves by the declared type, so the type annotation picks the binding.
        val fuuc: FetchUserUseCase = scope.get()
        val upnuc: UpdatePartnerNotificationsUseCase = scope.get()
        val luc: LogoutUseCase = scope.get()
        val tracking: AnalyticsTracking = scope.get()
        return NotificationViewModel(fuuc, upnuc, luc, tracking)
    }
}
