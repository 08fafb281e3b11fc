/*
 * Builds a DeleteAccountViewModel for Koin from three dependencies resolved out of the scope,
 * ignoring any definition parameters.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.user.DeleteUserUseCase
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("unused")
internal object DeleteAccountViewModelDefinition : Function2<Scope, DefinitionParameters, DeleteAccountViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteAccountViewModel {
        // Lookups run top to bottom, and if any of these types is missing from the scope, the call
        // fails before the view model is constructed.
        val duuc: DeleteUserUseCase = scope.get()
        val luc: LogoutUseCase = scope.get()
        val tracking: AnalyticsTracking = scope.get()
        return DeleteAccountViewModel(duuc, luc, tracking)
    }
}
