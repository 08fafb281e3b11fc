/*
 * Builds a CompleteUserSeriesUseCase for Koin from one dependency resolved from the scope by its
 * declared type, ignoring parameters.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import welterio.usecase.CompleteUserSeriesUseCase

internal object UserSeriesSyncServiceProvider : Function2<Scope, DefinitionParameters, CompleteUserSeriesUseCase> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CompleteUserSeriesUseCase {
        return CompleteUserSeriesUseCase(scope.get())
    }
}
