/*
 * Builds a SessionAutoPlayViewModel from fourteen dependencies, the longest argument list of these
 * definitions, each fetched from the Koin scope and passed positionally in the constructor's
 * order. The last four match the closing four of ExploreViewModelDef and MomentDetailViewModelDef.
 */
package app.di2

import analytics.AnalyticsTracker
import app.session.usecase.FetchNextSessionUseCase
import app.usecase2.ClearAllDataUseCase
import app.notes.usecase.GetSessionNotesUseCase
import app.quizanswers.fetch.SessionComparisonAnswersFetch
import app.user.usecase2.GetUserUseCase
import app.usersession.usecase.FetchUnreadComparisons
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionSeen
import app.usersession.usecase.MarkUserSessionShared
import app.usersession.usecase.MarkUserSessionStarted
import app.usersession.usecase.MarkUserSessionUnshared
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object SessionAutoPlayViewModelDef : (Scope, DefinitionParameters) -> SessionAutoPlayViewModel {
    /**
     * The four MarkUserSession lookups sit at positions one, two, five and twelve, so the list has
     * to be compared with the constructor position by position rather than by group; all fourteen
     * lookups run, left to right, before the constructor is called.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): SessionAutoPlayViewModel =
        SessionAutoPlayViewModel(
            scope.get<MarkUserSessionShared>(),
            scope.get<MarkUserSessionUnshared>(),
            scope.get<FetchUnreadComparisons>(),
            scope.get<SessionComparisonAnswersFetch>(),
            scope.get<MarkUserSessionSeen>(),
            scope.get<GetSessionNotesUseCase>(),
            scope.get<GetUserUseCase>(),
            scope.get<SeriesByIdUseCase>(),
            scope.get<FetchUserSeriesUseCase>(),
            scope.get<FetchNextSessionUseCase>(),
            scope.get<GetUserSessionById>(),
            scope.get<MarkUserSessionStarted>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
