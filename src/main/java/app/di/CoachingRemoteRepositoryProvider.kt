package app.di

import app.coaching.remote.CoachingRemoteRepository
import app.coaching.remote.CoachingService
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

object CoachingRemoteRepositoryProvider :
    Function2<Scope, ParametersHolder, CoachingRemoteRepository> {
    /**
     * Koin throws when this is invoked if the scope has no CoachingService binding.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = CoachingRemoteRepository(
        p1.get<CoachingService>()
    )
}
