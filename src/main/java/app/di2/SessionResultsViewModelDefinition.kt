package app.di2

import analytics.AnalyticsTracker
import app.parameters.a_2
import app.scope.b_2
import app.user.usecase2.GetUserUseCase
import app.session.usecase.GetSessionByIdUseCase
import welterio.usecase.FetchWelteRioUseCase
import welterio.usecase.AddWelteRioUseCase
import series.usecases.SessionRecommendationsUseCase
import app.quizanswers.fetch.SessionQuizAnswersFetch
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel

/**
 * Builds SessionResultsViewModel from eight dependencies. params is never read.
 */
object SessionResultsViewModelDefinition : Function2<b_2, a_2, SessionResultsViewModel> {
    override fun invoke(scope: b_2, params: a_2): SessionResultsViewModel {
        // Arguments are positional in constructor order and evaluated left to right. The first
        // lookup or cast that throws stops construction.
        return SessionResultsViewModel(
            scope.b(null, GetUserUseCase::class, null) as GetUserUseCase,
            scope.b(null, GetSessionByIdUseCase::class, null) as GetSessionByIdUseCase,
            scope.b(null, FetchWelteRioUseCase::class, null) as FetchWelteRioUseCase,
            scope.b(null, AddWelteRioUseCase::class, null) as AddWelteRioUseCase,
            scope.b(null, SessionRecommendationsUseCase::class, null) as SessionRecommendationsUseCase,
            scope.b(null, SessionQuizAnswersFetch::class, null) as SessionQuizAnswersFetch,
            scope.b(null, ClearAllDataUseCase::class, null) as ClearAllDataUseCase,
            scope.b(null, AnalyticsTracker::class, null) as AnalyticsTracker
        )
    }
}
