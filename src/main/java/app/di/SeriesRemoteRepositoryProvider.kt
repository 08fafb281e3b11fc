/*
 * Wraps the SeriesApi obtained from the given Koin scope in a fresh SeriesRemoteRepository on each
 * invoke.
 */
package app.di

import app.series.remote.SeriesApi
import app.series.remote.SeriesRemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SeriesRemoteRepositoryProvider :
    Function2<Scope, DefinitionParameters, SeriesRemoteRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = SeriesRemoteRepository(
        p1.get<SeriesApi>()
    )
}
