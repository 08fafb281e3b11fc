/*
 * Builds a new ChangePasswordUseCase on each invoke from the AuthRepository that the given Koin
 * scope resolves, and fails if none is defined.
 */
package app.di

import app.usecase2.ChangePasswordUseCase
import com.cyletix.lasting.data.auth.AuthRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthRefreshProvider :
    Function2<Scope, DefinitionParameters, ChangePasswordUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        ChangePasswordUseCase(p1.get<AuthRepository>())
}
