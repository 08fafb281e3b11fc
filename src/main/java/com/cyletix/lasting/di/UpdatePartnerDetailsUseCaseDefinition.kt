/*
 * Builds an UpdatePartnerDetailsUseCase for Koin, resolving PreferenceStorage, UserRepository and
 * UserLocalRepository from the scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.user.UpdatePartnerDetailsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdatePartnerDetailsUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdatePartnerDetailsUseCase> {
    /**
     * Argument order must match the constructor: storage, repository, local repository. A missing
     * binding makes the matching scope.get throw, and the parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePartnerDetailsUseCase = UpdatePartnerDetailsUseCase(
        scope.get<PreferenceStorage>(), scope.get<UserRepository>(), scope.get<UserLocalRepository>()
    )
}
