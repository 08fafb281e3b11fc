/*
 * Builds a ValidatePairingCodeUseCase for Koin by resolving PreferenceStorage, UserRepository and
 * UserLocalRepository from the scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.user.ValidatePairingCodeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidatePairingCodeUseCaseDefinition : Function2<Scope, DefinitionParameters, ValidatePairingCodeUseCase> {
    /**
     * The three lookups follow the constructor's positional order, storage first; if any is
     * unbound, scope.get throws, and the parameters are left unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidatePairingCodeUseCase = ValidatePairingCodeUseCase(
        scope.get<PreferenceStorage>(), scope.get<UserRepository>(), scope.get<UserLocalRepository>()
    )
}
