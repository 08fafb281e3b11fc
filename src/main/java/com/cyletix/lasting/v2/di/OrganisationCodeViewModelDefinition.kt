/*
 * Builds an OrganisationCodeViewModel for Koin by resolving two code-validation use cases, user
 * fetching, logout and analytics tracking from the scope.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user.ValidateOrganisationCodeUseCase
import com.cyletix.lasting.domain.user.ValidateSubscriptionCodeUseCase
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("unused")
internal object OrganisationCodeViewModelDefinition : Function2<Scope, DefinitionParameters, OrganisationCodeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrganisationCodeViewModel {
        // The lookups run in a different order from the constructor arguments below, which pass
        // vocuc first, then vscuc and fuuc, so reordering these lines must not change that
        // argument list.
        val vscuc: ValidateSubscriptionCodeUseCase = scope.get()
        val fuuc: FetchUserUseCase = scope.get()
        val vocuc: ValidateOrganisationCodeUseCase = scope.get()
        val luc: LogoutUseCase = scope.get()
        val tracking: AnalyticsTracking = scope.get()
        return OrganisationCodeViewModel(vocuc, vscuc, fuuc, luc, tracking)
    }
}
