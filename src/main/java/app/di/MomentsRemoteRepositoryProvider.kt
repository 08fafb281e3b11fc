/*
 * Constructs a new MomentsRemoteRepository every time it is invoked, passing in the
 * MomentsApiService that the supplied Koin scope resolves.
 */
package app.di

import app.moments.remote.MomentsApiService
import app.moments.remote.MomentsRemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MomentsRemoteRepositoryProvider :
    Function2<Scope, DefinitionParameters, MomentsRemoteRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = MomentsRemoteRepository(
        p1.get<MomentsApiService>()
    )
}
