/*
 * Supplies Koin with a CreateAccountUseCase built from the preference storage, auth repository and
 * local user repository found in the resolving scope. Any parameters passed at injection time are
 * ignored.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.auth.CreateAccountUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateAccountUseCaseFactory :
    Function2<Scope, DefinitionParameters, CreateAccountUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateAccountUseCase {
        // Arguments are positional, so they must stay in the constructor's parameter order.
        return CreateAccountUseCase(
            scope.get<PreferenceStorage>(),
            scope.get<AuthRepository>(),
            scope.get<UserLocalRepository>()
        )
    }
}
