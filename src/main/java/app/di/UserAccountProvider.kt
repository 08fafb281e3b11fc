/*
 * Builds a ValidatePairingCodeUseCase on each invoke from the PreferenceStorage, UserRepository
 * and UserLocalRepository, all resolved from the Koin scope passed in.
 */
package app.di

import app.prefs.PreferenceStorage
import app.user.usecase2.ValidatePairingCodeUseCase
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserAccountProvider :
    Function2<Scope, DefinitionParameters, ValidatePairingCodeUseCase> {
    /**
     * The arguments are positional, so they must keep the constructor's parameter order.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = ValidatePairingCodeUseCase(
        p1.get<PreferenceStorage>(),
        p1.get<UserRepository>(),
        p1.get<UserLocalRepository>()
    )
}
