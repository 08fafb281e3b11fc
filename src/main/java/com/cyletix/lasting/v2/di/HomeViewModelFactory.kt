/*
 * Builds HomeViewModel for Koin: the object is itself the definition function registered in
 * viewModelModule, and it resolves the logout use case and analytics tracker from the requesting
 * scope.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelFactory : (Scope, DefinitionParameters) -> HomeViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel =
        HomeViewModel(
            scope.get(LogoutUseCase::class),
            scope.get(AnalyticsTracking::class)
        )
}
