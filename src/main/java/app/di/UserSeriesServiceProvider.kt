/*
 * Builds an AddUserSeriesUseCase for Koin, resolving both constructor arguments from the scope by
 * type and ignoring parameters.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import welterio.usecase.AddUserSeriesUseCase

internal object UserSeriesServiceProvider : Function2<Scope, DefinitionParameters, AddUserSeriesUseCase> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AddUserSeriesUseCase {
        return AddUserSeriesUseCase(scope.get(), scope.get())
    }
}
