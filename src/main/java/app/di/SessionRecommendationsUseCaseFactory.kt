package app.di

import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.data.session.SessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import series.usecases.SessionRecommendationsUseCase

/**
 * Creates SessionRecommendationsUseCase from the scope's SessionRepository and
 * SessionLocalRepository. It takes no moments repository, unlike the two session use-case
 * factories that also take MomentsLocalRepository.
 */
object SessionRecommendationsUseCaseFactory : Function2<Scope, DefinitionParameters, SessionRecommendationsUseCase> {
    override fun invoke(it: Scope, params: DefinitionParameters): SessionRecommendationsUseCase =
        SessionRecommendationsUseCase(it.get<SessionRepository>(), it.get<SessionLocalRepository>())
}
