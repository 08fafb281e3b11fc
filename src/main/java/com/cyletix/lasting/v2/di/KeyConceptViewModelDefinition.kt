/*
 * Builds a KeyConceptViewModel for Koin by resolving the fetch-by-id use case, logout use case and
 * analytics tracking from the scope. The definition parameters are ignored, so the key concept id
 * is set on the view model afterwards.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.key_concepts.FetchKeyConceptByIdUseCase
import com.cyletix.lasting.v2.scenes.main.profile.vm.KeyConceptViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KeyConceptViewModelDefinition: (Scope, DefinitionParameters) -> KeyConceptViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): KeyConceptViewModel {
        val fkcbiuc = scope.get<FetchKeyConceptByIdUseCase>()
        val luc = scope.get<LogoutUseCase>()
        val tracking = scope.get<AnalyticsTracking>()
        return KeyConceptViewModel(fkcbiuc, luc, tracking)
    }
}
