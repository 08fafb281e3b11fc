/*
 * Creates a LogoutUseCase for Koin from the scope's PreferenceStorage alone; unlike the login
 * factories, it resolves no auth or user repository.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.auth.LogoutUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LogoutUseCaseFactory : Function2<Scope, DefinitionParameters, LogoutUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LogoutUseCase {
        return LogoutUseCase(
            scope.get<PreferenceStorage>()
        )
    }
}
