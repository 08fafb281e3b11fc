/*
 * Assembles an EmailLoginUseCase for Koin from the same three scope-resolved collaborators that
 * account creation uses, ignoring any parameters passed at injection time.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.auth.EmailLoginUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmailLoginUseCaseFactory : Function2<Scope, DefinitionParameters, EmailLoginUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmailLoginUseCase {
        // Each scope.get fails at resolution if the running Koin context has no definition for its
        // type.
        return EmailLoginUseCase(
            scope.get<PreferenceStorage>(),
            scope.get<AuthRepository>(),
            scope.get<UserLocalRepository>()
        )
    }
}
