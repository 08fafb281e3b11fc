/*
 * Builds an UpdateOrganisationCodeUseCase on each invoke, wiring in the PreferenceStorage,
 * UserRepository and UserLocalRepository looked up in the given Koin scope.
 */
package app.di

import app.prefs.PreferenceStorage
import app.user.usecase2.UpdateOrganisationCodeUseCase
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserSettingsProvider :
    Function2<Scope, DefinitionParameters, UpdateOrganisationCodeUseCase> {
    /**
     * The argument order must track the constructor's parameter list.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = UpdateOrganisationCodeUseCase(
        p1.get<PreferenceStorage>(),
        p1.get<UserRepository>(),
        p1.get<UserLocalRepository>()
    )
}
