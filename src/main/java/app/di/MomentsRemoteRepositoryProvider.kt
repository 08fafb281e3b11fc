package app.di

import app.moments.remote.MomentsApiService
import app.moments.remote.MomentsRemoteRepository
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

object MomentsRemoteRepositoryProvider :
    Function2<Scope, ParametersHolder, MomentsRemoteRepository> {
    /**
     * Wraps the scope's MomentsApiService. If that binding is missing, Koin throws when this is
     * invoked.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = MomentsRemoteRepository(
        p1.get<MomentsApiService>()
    )
}
