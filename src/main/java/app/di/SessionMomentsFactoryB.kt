package app.di

import app.session.usecase.GetSessionsBySeriesUseCase
import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.data.session.SessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetSessionsBySeriesUseCase with the same three dependencies as FetchSessionsUseCase, in
 * the same order: session repository, session local repository, then moments local repository. The
 * two local ones resolve to the same single instances that the other use cases get.
 */
object SessionMomentsFactoryB : Function2<Scope, DefinitionParameters, GetSessionsBySeriesUseCase> {
    override fun invoke(it: Scope, params: DefinitionParameters): GetSessionsBySeriesUseCase =
        GetSessionsBySeriesUseCase(it.get<SessionRepository>(), it.get<SessionLocalRepository>(), it.get<MomentsLocalRepository>())
}
