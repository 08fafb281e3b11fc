/*
 * Builds a NameViewModel for Koin from the same four dependency types that
 * EmailViewModelDefinition resolves, taken from the scope in the same order.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user.UpdatePartnerDetailsUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("unused")
internal object NameViewModelDefinition : Function2<Scope, DefinitionParameters, NameViewModel> {
    /**
     * Parameters are ignored, and a lookup failure for any of the four types aborts the call
     * before construction.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NameViewModel {
        val fuuc: FetchUserUseCase = scope.get()
        val upduc: UpdatePartnerDetailsUseCase = scope.get()
        val luc: LogoutUseCase = scope.get()
        val tracking: AnalyticsTracking = scope.get()
        return NameViewModel(fuuc, upduc, luc, tracking)
    }
}
