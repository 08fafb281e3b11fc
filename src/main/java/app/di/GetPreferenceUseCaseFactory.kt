/*
 * Creates GetPreferenceUseCase from the PreferenceStorage resolved in the given scope, ignoring
 * the definition parameters, so no arguments are needed at lookup.
 */
package app.di

import app.prefs.PreferenceStorage
import domain.usecases.GetPreferenceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetPreferenceUseCaseFactory : Function2<Scope, DefinitionParameters, GetPreferenceUseCase> {
    override fun invoke(it: Scope, params: DefinitionParameters): GetPreferenceUseCase = GetPreferenceUseCase(it.get<PreferenceStorage>())
}
