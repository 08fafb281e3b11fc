/*
 * Builds a new ResetPasswordUseCase on each invoke from the PreferenceStorage, AuthRepository and
 * UserLocalRepository that the given Koin scope resolves.
 */
package app.di

import app.prefs.PreferenceStorage
import app.usecase2.ResetPasswordUseCase
import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.user.UserLocalRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthLoginProvider :
    Function2<Scope, DefinitionParameters, ResetPasswordUseCase> {
    /**
     * Each scope lookup throws if its type has no definition there.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = ResetPasswordUseCase(
        p1.get<PreferenceStorage>(),
        p1.get<AuthRepository>(),
        p1.get<UserLocalRepository>()
    )
}
