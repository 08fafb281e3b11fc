package app.di

import app.parameters.ParametersHolder
import app.prefs.PreferenceStorage
import app.preferences.actions.SetPartnerPairingOnceFlag
import app.scope.KoinScope

/**
 * Constructs a SetPartnerPairingOnceFlag action that writes through the PreferenceStorage resolved
 * in this scope.
 */
object ContentServiceFactory: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = SetPartnerPairingOnceFlag(
        prefStorage = viewStateHolder.get<PreferenceStorage>(null, null)
    )
}
