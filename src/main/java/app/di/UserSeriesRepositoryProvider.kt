/*
 * Builds a FetchUserSeriesUseCase for Koin, resolving both constructor arguments from the scope by
 * their declared types; the definition parameters are ignored.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import welterio.usecase.FetchUserSeriesUseCase

internal object UserSeriesRepositoryProvider : Function2<Scope, DefinitionParameters, FetchUserSeriesUseCase> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FetchUserSeriesUseCase {
        return FetchUserSeriesUseCase(scope.get(), scope.get())
    }
}
