/*
 * Supplies GetPreferenceFlagUseCase to Koin by passing it the scope's PreferenceStorage;
 * resolution fails at creation time if no PreferenceStorage is defined.
 */
package app.di

import app.prefs.PreferenceStorage
import domain.usecases.GetPreferenceFlagUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetPreferenceFlagUseCaseFactory : Function2<Scope, DefinitionParameters, GetPreferenceFlagUseCase> {
    override fun invoke(it: Scope, params: DefinitionParameters): GetPreferenceFlagUseCase = GetPreferenceFlagUseCase(it.get<PreferenceStorage>())
}
