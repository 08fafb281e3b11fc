/*
 * Koin definition that constructs GetLastActivityTimestampUseCase with the PreferenceStorage found
 * in the scope; each call makes a new object, so sharing depends on its registration.
 */
package app.di

import app.prefs.PreferenceStorage
import app.usecase.GetLastActivityTimestampUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetLastActivityTimestampUseCaseFactory : Function2<Scope, DefinitionParameters, GetLastActivityTimestampUseCase> {
    override fun invoke(it: Scope, params: DefinitionParameters): GetLastActivityTimestampUseCase = GetLastActivityTimestampUseCase(it.get<PreferenceStorage>())
}
