package app.di

import app.parameters.ParametersHolder
import app.preferences.actions.RefreshCurrentDate
import app.prefs.PreferenceStorage
import app.scope.KoinScope

/**
 * Constructs a RefreshCurrentDate action that writes through the PreferenceStorage resolved in
 * this scope.
 */
object ProfileServiceFactory: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = RefreshCurrentDate(
        prefStorage = viewStateHolder.get<PreferenceStorage>(null, null)
    )
}
