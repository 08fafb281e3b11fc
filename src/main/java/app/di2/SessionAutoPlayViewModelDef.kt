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
import welterio.usecase.FetchWelteRioUseCase

/**
 * Builds SessionAutoPlayViewModel from fourteen dependencies, the most of any definition here. p
 * is unused.
 */
internal object SessionAutoPlayViewModelDef : (h00.b_2, f00.a_2) -> SessionAutoPlayViewModel {
    /**
     * Arguments are positional. Shared and unshared marking lead, and GetUserSessionById and
     * MarkUserSessionStarted sit just before the shared ClearAllDataUseCase and AnalyticsTracker
     * pair. Adding a parameter means inserting at the matching position.
     */
    override fun invoke(scope: h00.b_2, p: f00.a_2): SessionAutoPlayViewModel =
        SessionAutoPlayViewModel(
            scope.b(null, MarkUserSessionShared::class, null),
            scope.b(null, MarkUserSessionUnshared::class, null),
            scope.b(null, FetchUnreadComparisons::class, null),
            scope.b(null, SessionComparisonAnswersFetch::class, null),
            scope.b(null, MarkUserSessionSeen::class, null),
            scope.b(null, GetSessionNotesUseCase::class, null),
            scope.b(null, GetUserUseCase::class, null),
            scope.b(null, SeriesByIdUseCase::class, null),
            scope.b(null, FetchWelteRioUseCase::class, null),
            scope.b(null, FetchNextSessionUseCase::class, null),
            scope.b(null, GetUserSessionById::class, null),
            scope.b(null, MarkUserSessionStarted::class, null),
            scope.b(null, ClearAllDataUseCase::class, null),
            scope.b(null, AnalyticsTracker::class, null),
        )
}
