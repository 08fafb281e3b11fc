/*
 * Creates a new ValidatePurchaseUseCase per invoke, supplying the PreferenceStorage,
 * UserRepository and UserLocalRepository resolved through the given Koin scope.
 */
package app.di

import app.prefs.PreferenceStorage
import app.user.usecase2.ValidatePurchaseUseCase
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserPreferencesProvider :
    Function2<Scope, DefinitionParameters, ValidatePurchaseUseCase> {
    /**
     * If any of the three types has no definition in the scope, the lookup throws.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = ValidatePurchaseUseCase(
        p1.get<PreferenceStorage>(),
        p1.get<UserRepository>(),
        p1.get<UserLocalRepository>()
    )
}
