package app.di2

import analytics.AnalyticsTracker
import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import series.usecases.SeriesByIdUseCase
import welterio.usecase.AddWelteRioUseCase
import welterio.usecase.FetchWelteRioUseCase
import welterio.usecase.RemoveWelteRioUseCase

/**
 * Function2 singleton for SeriesDetailViewModel, which needs series, session and user session use
 * cases together.
 */
object SeriesDetailViewModelFactory :
    Function2<h00.b_2, f00.a_2, SeriesDetailViewModel> {
    override fun invoke(p1: h00.b_2, p2: f00.a_2): SeriesDetailViewModel {
        // A new instance per invoke. Add and remove user series are passed as separate use cases,
        // as are user session lookup and marking started. Each is requested from p1.b by class
        // literal.
        return SeriesDetailViewModel(
            getUserUseCase = p1.b(null, GetUserUseCase::class, null),
            seriesByIdUseCase = p1.b(null, SeriesByIdUseCase::class, null),
            fetchWelteRioUseCase = p1.b(null, FetchWelteRioUseCase::class, null),
            sessionByIdUseCase = p1.b(null, GetSessionByIdUseCase::class, null),
            addWelteRioUseCase = p1.b(null, AddWelteRioUseCase::class, null),
            removeWelteRioUseCase = p1.b(null, RemoveWelteRioUseCase::class, null),
            getUserSessionById = p1.b(null, GetUserSessionById::class, null),
            markUserSessionStarted = p1.b(null, MarkUserSessionStarted::class, null),
            clearAllDataUseCase = p1.b(null, ClearAllDataUseCase::class, null),
            tracker = p1.b(null, AnalyticsTracker::class, null)
        )
    }
}
