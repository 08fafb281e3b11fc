/*
 * Koin definition function creating a RefreshCurrentDate action backed by the scope's
 * PreferenceStorage; callers going through the Function2 interface see its result typed as Any.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.preferences.actions.RefreshCurrentDate
import app.prefs.PreferenceStorage
import org.koin.core.scope.Scope

object ProfileServiceFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = RefreshCurrentDate(
        preferenceStorage = viewStateHolder.get<PreferenceStorage>(null, null)
    )
}
