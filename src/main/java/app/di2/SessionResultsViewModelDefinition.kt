/*
 * Builds a SessionResultsViewModel from eight dependencies resolved in the scope in argument
 * order, ignoring params.
 */
package app.di2

import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import app.session.usecase.GetSessionByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase
import welterio.usecase.AddUserSeriesUseCase
import series.usecases.SessionRecommendationsUseCase
import app.quizanswers.fetch.SessionQuizAnswersFetch
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object SessionResultsViewModelDefinition : Function2<Scope, DefinitionParameters, SessionResultsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SessionResultsViewModel {
        // SessionQuizAnswersFetch, FetchUserSeriesUseCase and AddUserSeriesUseCase are also
        // resolved by HomeViewModelDefinition. The session lookups, by id and for recommendations,
        // appear only in this definition.
        return SessionResultsViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<GetSessionByIdUseCase>(),
            scope.get<FetchUserSeriesUseCase>(),
            scope.get<AddUserSeriesUseCase>(),
            scope.get<SessionRecommendationsUseCase>(),
            scope.get<SessionQuizAnswersFetch>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
