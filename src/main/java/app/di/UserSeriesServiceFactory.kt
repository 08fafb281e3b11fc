/*
 * Builds a FetchPartnerUserSeriesUseCase from the scope's UserSeriesRepository and
 * UserSeriesLocalRepository; the declared return type is Any, so callers get it untyped.
 */
package app.di

import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import welterio.usecase.FetchPartnerUserSeriesUseCase

object UserSeriesServiceFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = FetchPartnerUserSeriesUseCase(p1.get<UserSeriesRepository>(), p1.get<UserSeriesLocalRepository>())
}
