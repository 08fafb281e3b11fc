package app.di

import app.parameters.ParametersHolder
import app.prefs.PreferenceStorage
import app.scope.KoinScope
import app.usecase2.SaveDateUseCase

/**
 * Constructs a SaveDateUseCase that writes through the PreferenceStorage resolved in this scope.
 */
object NotificationServiceFactory: Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(
        viewStateHolder: KoinScope,
        parameters: ParametersHolder
    ) = SaveDateUseCase(
        prefStorage = viewStateHolder.get<PreferenceStorage>(null, null)
    )
}
