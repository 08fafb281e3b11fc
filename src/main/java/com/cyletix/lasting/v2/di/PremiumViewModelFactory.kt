/*
 * Creates PremiumViewModel for Koin with the user fetcher, the purchase validator, logout and
 * analytics, each resolved from the calling scope when the view model is built.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user.ValidatePurchaseUseCase
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PremiumViewModelFactory : (Scope, DefinitionParameters) -> PremiumViewModel {
    /**
     * Nothing is read from parameters, so values passed at the injection site do not reach this
     * view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PremiumViewModel =
        PremiumViewModel(
            scope.get(FetchUserUseCase::class),
            scope.get(ValidatePurchaseUseCase::class),
            scope.get(LogoutUseCase::class),
            scope.get(AnalyticsTracking::class)
        )
}
