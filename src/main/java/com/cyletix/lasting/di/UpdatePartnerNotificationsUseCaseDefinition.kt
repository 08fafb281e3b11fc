/*
 * Builds an UpdatePartnerNotificationsUseCase for Koin by resolving PreferenceStorage,
 * UserRepository and UserLocalRepository from the scope it is called with.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.user.UpdatePartnerNotificationsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdatePartnerNotificationsUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdatePartnerNotificationsUseCase> {
    /**
     * Each invocation performs three fresh scope lookups in constructor order; any unbound type
     * makes scope.get throw, and the DefinitionParameters argument is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePartnerNotificationsUseCase = UpdatePartnerNotificationsUseCase(
        scope.get<PreferenceStorage>(), scope.get<UserRepository>(), scope.get<UserLocalRepository>()
    )
}
