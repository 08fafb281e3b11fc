package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.key_concepts.FetchEvbeBexByIdUseCase
import com.cyletix.lasting.domain.key_concepts.FetchKeyConceptsUseCase
import com.cyletix.lasting.v2.scenes.main.profile.vm.EvbeBexListViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for EvbeBexListViewModel. It takes both the list and the by-id key concept
 * use cases from the scope and throws if either is unregistered.
 */
internal object EvbeBexListViewModelDefinition: (Scope, DefinitionParameters) -> EvbeBexListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): EvbeBexListViewModel {
        val fkcuc = scope.get<FetchKeyConceptsUseCase>()
        val fkcbiuc = scope.get<FetchEvbeBexByIdUseCase>()
        val luc = scope.get<LogoutUseCase>()
        val tracking = scope.get<AnalyticsTracking>()
        // Positional arguments must match the constructor order.
        return EvbeBexListViewModel(fkcuc, fkcbiuc, luc, tracking)
    }
}
