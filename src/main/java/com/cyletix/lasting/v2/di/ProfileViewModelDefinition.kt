/*
 * Builds a ProfileViewModel for Koin. It resolves a user fetcher, a key-concepts fetcher, logout
 * and analytics from the scope and hands them to the constructor.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.key_concepts.FetchKeyConceptsUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition: (Scope, DefinitionParameters) -> ProfileViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileViewModel {
        val fuuc = scope.get<FetchUserUseCase>()
        // Like every get here, this throws if the scope has no definition for the type.
        val fkcuc = scope.get<FetchKeyConceptsUseCase>()
        val luc = scope.get<LogoutUseCase>()
        val tracking = scope.get<AnalyticsTracking>()
        return ProfileViewModel(fuuc, fkcuc, luc, tracking)
    }
}
