/*
 * Builds a SeriesByIdUseCase from three scope lookups, SeriesRepository, SeriesLocalRepository and
 * SessionLocalRepository, in constructor order. A missing binding for any of them makes the lookup
 * throw.
 */
package app.di

import com.cyletix.lasting.data.series.SeriesLocalRepository
import com.cyletix.lasting.data.series.SeriesRepository
import com.cyletix.lasting.data.session.SessionLocalRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import series.usecases.SeriesByIdUseCase

object SeriesSessionServiceFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = SeriesByIdUseCase(p1.get<SeriesRepository>(), p1.get<SeriesLocalRepository>(), p1.get<SessionLocalRepository>())
}
