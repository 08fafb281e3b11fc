/*
 * Koin definition that builds a new RemoveUserSeriesUseCase each time it is invoked, from the
 * remote and local user-series repositories found in the scope, and returns it typed as Any; if
 * either repository is missing, scope.get throws.
 */
package app.di

import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import welterio.usecase.RemoveUserSeriesUseCase

object UserSeriesRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * Removal needs both the remote and the local user-series repositories registered.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = RemoveUserSeriesUseCase(p1.get<UserSeriesRepository>(), p1.get<UserSeriesLocalRepository>())
}
