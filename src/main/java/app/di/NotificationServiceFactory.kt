/*
 * Koin definition function that builds a SaveDateUseCase over the PreferenceStorage resolved from
 * the scope, with no qualifier and no definition parameters.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.prefs.PreferenceStorage
import org.koin.core.scope.Scope
import app.usecase2.SaveDateUseCase

object NotificationServiceFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(
        viewStateHolder: Scope,
        parameters: DefinitionParameters
    ) = SaveDateUseCase(
        preferenceStorage = viewStateHolder.get<PreferenceStorage>(null, null)
    )
}
