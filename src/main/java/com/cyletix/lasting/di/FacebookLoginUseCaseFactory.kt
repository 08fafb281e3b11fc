/*
 * Lets Koin create a FacebookLoginUseCase on demand, resolving preference storage, the auth
 * repository and the local user repository from the scope that asks for it.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.auth.FacebookLoginUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FacebookLoginUseCaseFactory :
    Function2<Scope, DefinitionParameters, FacebookLoginUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FacebookLoginUseCase {
        // The passed parameters are unused, so callers cannot swap any of these dependencies for a
        // single injection.
        return FacebookLoginUseCase(
            scope.get<PreferenceStorage>(),
            scope.get<AuthRepository>(),
            scope.get<UserLocalRepository>()
        )
    }
}
