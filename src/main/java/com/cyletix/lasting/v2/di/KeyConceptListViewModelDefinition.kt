/*
 * Builds a KeyConceptListViewModel for Koin: each call resolves the list fetch, single fetch,
 * logout and analytics dependencies from the given scope and passes them to a new instance. The
 * definition parameters are not read.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.key_concepts.FetchKeyConceptByIdUseCase
import com.cyletix.lasting.domain.key_concepts.FetchKeyConceptsUseCase
import com.cyletix.lasting.v2.scenes.main.profile.vm.KeyConceptListViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KeyConceptListViewModelDefinition: (Scope, DefinitionParameters) -> KeyConceptListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): KeyConceptListViewModel {
        val fkcuc = scope.get<FetchKeyConceptsUseCase>()
        val fkcbiuc = scope.get<FetchKeyConceptByIdUseCase>()
        val luc = scope.get<LogoutUseCase>()
        val tracking = scope.get<AnalyticsTracking>()
        // Argument order must match the constructor: list fetch, fetch by id, logout, then
        // tracking.
        return KeyConceptListViewModel(fkcuc, fkcbiuc, luc, tracking)
    }
}
