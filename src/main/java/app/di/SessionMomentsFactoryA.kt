package app.di

import app.session.usecase.FetchSessionsUseCase
import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.data.session.SessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds FetchSessionsUseCase from a SessionRepository, a SessionLocalRepository and a
 * MomentsLocalRepository, in that order. With DiModules loaded, both local repositories are
 * singles shared with GetSessionsBySeriesUseCase and other consumers.
 */
object SessionMomentsFactoryA : Function2<Scope, DefinitionParameters, FetchSessionsUseCase> {
    override fun invoke(it: Scope, params: DefinitionParameters): FetchSessionsUseCase =
        FetchSessionsUseCase(it.get<SessionRepository>(), it.get<SessionLocalRepository>(), it.get<MomentsLocalRepository>())
}
