/*
 * Definition that returns a new LocalSeriesRepository typed as SeriesLocalRepository. It reads
 * nothing from the scope or the parameters.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.cyletix.lasting.data.series.SeriesLocalRepository
import talvatix.LocalSeriesRepository

object SingleServiceFactoryA : Function2<Scope, DefinitionParameters, SeriesLocalRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SeriesLocalRepository = LocalSeriesRepository()
}
