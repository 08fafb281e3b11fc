/*
 * Koin definition function that builds a SetPartnerPairingOnceFlag backed by the PreferenceStorage
 * resolved from the scope; each invoke call creates a fresh instance.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.prefs.PreferenceStorage
import app.preferences.actions.SetPartnerPairingOnceFlag
import org.koin.core.scope.Scope

object ContentServiceFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = SetPartnerPairingOnceFlag(
        preferenceStorage = viewStateHolder.get<PreferenceStorage>(null, null)
    )
}
