/*
 * Constructs an UpdatePartnerNotificationsUseCase on every invoke from the PreferenceStorage,
 * UserRepository and UserLocalRepository that the supplied scope resolves.
 */
package app.di

import app.prefs.PreferenceStorage
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserProfileProvider :
    Function2<Scope, DefinitionParameters, UpdatePartnerNotificationsUseCase> {
    /**
     * The lookups run left to right and match the constructor's positional parameters, so
     * reordering either side needs the other changed.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = UpdatePartnerNotificationsUseCase(
        p1.get<PreferenceStorage>(),
        p1.get<UserRepository>(),
        p1.get<UserLocalRepository>()
    )
}
