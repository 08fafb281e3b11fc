/*
 * Builds a SubscriptionViewModel for Koin by resolving user fetching, purchase validation, logout
 * and analytics tracking from the scope.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user.ValidatePurchaseUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("unused")
internal object SubscriptionViewModelDefinition : Function2<Scope, DefinitionParameters, SubscriptionViewModel> {
    /**
     * Ignores parameters and returns a fresh instance per call, and a missing registration for any
     * of the four types makes the call fail rather than return a partly built view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SubscriptionViewModel {
        val fuuc: FetchUserUseCase = scope.get()
        val vpuc: ValidatePurchaseUseCase = scope.get()
        val luc: LogoutUseCase = scope.get()
        val tracking: AnalyticsTracking = scope.get()
        return SubscriptionViewModel(fuuc, vpuc, luc, tracking)
    }
}
