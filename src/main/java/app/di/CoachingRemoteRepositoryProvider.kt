/*
 * Constructs a CoachingRemoteRepositoryImpl on every invoke around the CoachingApiService resolved
 * from the given Koin scope, and returns the concrete class rather than an interface.
 */
package app.di

import com.cyletix.lasting.data_source.remote.coaching.CoachingApiService
import com.cyletix.lasting.data_source.remote.coaching.CoachingRemoteRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CoachingRemoteRepositoryProvider :
    Function2<Scope, DefinitionParameters, CoachingRemoteRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = CoachingRemoteRepositoryImpl(
        p1.get<CoachingApiService>()
    )
}
