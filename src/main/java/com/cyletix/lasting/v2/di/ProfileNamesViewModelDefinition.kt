/*
 * Koin definition function that builds a ProfileNamesViewModel. It resolves user fetching,
 * partner-detail updating, logout and analytics from the scope.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user.UpdatePartnerDetailsUseCase
import com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileNamesViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileNamesViewModelDefinition: (Scope, DefinitionParameters) -> ProfileNamesViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileNamesViewModel {
        val fuuc = scope.get<FetchUserUseCase>()
        val upduc = scope.get<UpdatePartnerDetailsUseCase>()
        val luc = scope.get<LogoutUseCase>()
        val tracking = scope.get<AnalyticsTracking>()
        // The four resolved dependencies are passed positionally, in the same order they were
        // fetched.
        return ProfileNamesViewModel(fuuc, upduc, luc, tracking)
    }
}
