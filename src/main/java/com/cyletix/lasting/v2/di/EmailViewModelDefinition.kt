/*
 * Builds an EmailViewModel for Koin by resolving user fetching, partner detail updates, logout and
 * analytics tracking from the scope; NameViewModelDefinition resolves the same four types.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user.UpdatePartnerDetailsUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("unused")
internal object EmailViewModelDefinition : Function2<Scope, DefinitionParameters, EmailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmailViewModel {
        val fuuc: FetchUserUseCase = scope.get()
        val upduc: UpdatePartnerDetailsUseCase = scope.get()
        val luc: LogoutUseCase = scope.get()
        val tracking: AnalyticsTracking = scope.get()
        // The locals are passed positionally, so their order here must follow the EmailViewModel
        // constructor's parameter order.
        return EmailViewModel(fuuc, upduc, luc, tracking)
    }
}
