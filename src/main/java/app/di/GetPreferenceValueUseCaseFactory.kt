/*
 * Koin definition for GetPreferenceValueUseCase whose only dependency, PreferenceStorage, is
 * looked up in the scope each time invoke runs.
 */
package app.di

import app.prefs.PreferenceStorage
import domain.usecases.GetPreferenceValueUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetPreferenceValueUseCaseFactory : Function2<Scope, DefinitionParameters, GetPreferenceValueUseCase> {
    override fun invoke(it: Scope, params: DefinitionParameters): GetPreferenceValueUseCase = GetPreferenceValueUseCase(it.get<PreferenceStorage>())
}
