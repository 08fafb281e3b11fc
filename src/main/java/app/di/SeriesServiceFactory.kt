/*
 * Builds a SeriesListUseCase from the SeriesRepository and SeriesLocalRepository bound in the
 * scope, passed in that order. The definition parameters are ignored.
 */
package app.di

import com.cyletix.lasting.data.series.SeriesLocalRepository
import com.cyletix.lasting.data.series.SeriesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import series.usecases.SeriesListUseCase

object SeriesServiceFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = SeriesListUseCase(p1.get<SeriesRepository>(), p1.get<SeriesLocalRepository>())
}
