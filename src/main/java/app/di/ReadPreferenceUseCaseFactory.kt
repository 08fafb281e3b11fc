/*
 * Koin definition that gives ReadPreferenceUseCase the PreferenceStorage from the resolving scope;
 * lookup fails if that storage has no definition.
 */
package app.di

import app.prefs.PreferenceStorage
import app.usecase2.ReadPreferenceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReadPreferenceUseCaseFactory : Function2<Scope, DefinitionParameters, ReadPreferenceUseCase> {
    override fun invoke(it: Scope, params: DefinitionParameters): ReadPreferenceUseCase = ReadPreferenceUseCase(it.get<PreferenceStorage>())
}
