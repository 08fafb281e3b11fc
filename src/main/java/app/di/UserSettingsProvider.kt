package app.di

import app.prefs.PreferenceStorage
import app.user.usecase2.UpdateOrganisationCodeUseCase
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

object UserSettingsProvider :
    Function2<Scope, ParametersHolder, UpdateOrganisationCodeUseCase> {
    /**
     * All three lookups run on every invoke, so a missing binding surfaces only when this provider
     * is used.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = UpdateOrganisationCodeUseCase(
        p1.get<PreferenceStorage>(),
        p1.get<UserRepository>(),
        p1.get<UserLocalRepository>()
    )
}
