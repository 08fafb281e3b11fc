package app.di

import app.coaching.remote.CoachingRemoteRepository
import app.coaching.remote.CoachingService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CoachingRemoteRepositoryProvider :
    Function2<Scope, DefinitionParameters, CoachingRemoteRepository> {
    /**
     * Koin throws when this is invoked if the scope has no CoachingService binding.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = CoachingRemoteRepository(
        p1.get<CoachingService>()
    )
}
