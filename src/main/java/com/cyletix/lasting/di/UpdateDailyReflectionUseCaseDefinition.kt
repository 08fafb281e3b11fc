/*
 * Builds an UpdateDailyReflectionUseCase for Koin from three scope lookups: PreferenceStorage,
 * UserRepository and UserLocalRepository.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.user.UpdateDailyReflectionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateDailyReflectionUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdateDailyReflectionUseCase> {
    /**
     * Lookups run left to right in constructor order; if any binding is absent, scope.get throws
     * before the use case exists, and parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateDailyReflectionUseCase = UpdateDailyReflectionUseCase(
        scope.get<PreferenceStorage>(), scope.get<UserRepository>(), scope.get<UserLocalRepository>()
    )
}
