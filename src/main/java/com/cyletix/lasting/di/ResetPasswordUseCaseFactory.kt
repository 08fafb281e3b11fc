/*
 * Builds a ResetPasswordUseCase for Koin using only the auth repository from the resolving scope;
 * unlike the forgot-password factory, it does not pull in preference storage.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.domain.auth.ResetPasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResetPasswordUseCaseFactory :
    Function2<Scope, DefinitionParameters, ResetPasswordUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResetPasswordUseCase {
        return ResetPasswordUseCase(
            scope.get<AuthRepository>()
        )
    }
}
