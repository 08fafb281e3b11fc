package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.key_concepts.FetchEvbeBexByIdUseCase
import com.cyletix.lasting.v2.scenes.main.profile.vm.EvbeBexViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for EvbeBexViewModel. The by-id use case, logout and tracking come from the
 * scope, and an unregistered type throws.
 */
internal object EvbeBexViewModelDefinition: (Scope, DefinitionParameters) -> EvbeBexViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): EvbeBexViewModel {
        val fkcbiuc = scope.get<FetchEvbeBexByIdUseCase>()
        val luc = scope.get<LogoutUseCase>()
        val tracking = scope.get<AnalyticsTracking>()
        // Arguments are positional, in constructor order.
        return EvbeBexViewModel(fkcbiuc, luc, tracking)
    }
}
