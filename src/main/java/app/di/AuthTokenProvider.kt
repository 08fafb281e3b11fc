/*
 * Creates a ForgotPasswordUseCase per invoke, wired to the AuthRepository resolved from the Koin
 * scope passed in as the first argument.
 */
package app.di

import app.usecase2.ForgotPasswordUseCase
import com.cyletix.lasting.data.auth.AuthRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthTokenProvider :
    Function2<Scope, DefinitionParameters, ForgotPasswordUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
        ForgotPasswordUseCase(p1.get<AuthRepository>())
}
