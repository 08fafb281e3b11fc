/*
 * Builds a new AuthenticateMagicLinkUseCase on each invoke, passing it the PreferenceStorage,
 * AuthRepository and UserLocalRepository looked up in the supplied Koin scope.
 */
package app.di

import app.prefs.PreferenceStorage
import app.usecase2.AuthenticateMagicLinkUseCase
import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.user.UserLocalRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthSessionProvider :
    Function2<Scope, DefinitionParameters, AuthenticateMagicLinkUseCase> {
    /**
     * The arguments are positional, so their order must match the constructor's parameters.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = AuthenticateMagicLinkUseCase(
        p1.get<PreferenceStorage>(),
        p1.get<AuthRepository>(),
        p1.get<UserLocalRepository>()
    )
}
