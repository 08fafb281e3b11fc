/*
 * Builds a SeriesDetailViewModel by resolving ten dependencies by type from a Koin Scope. These
 * cover user, series, session, and user-session lookups, adding and removing user series, marking
 * a user session started, clearing data, and analytics, and each invoke returns a new instance.
 */
package app.di2

import analytics.AnalyticsTracker
import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import series.usecases.SeriesByIdUseCase
import welterio.usecase.AddUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase
import welterio.usecase.RemoveUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object SeriesDetailViewModelFactory :
    Function2<Scope, DefinitionParameters, SeriesDetailViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SeriesDetailViewModel {
        // fetchUserSessionByIdUseCase and markUserSessionStartedUseCase receive GetUserSessionById
        // and MarkUserSessionStarted, whose type names lack the UseCase suffix. Scope lookups run
        // in the written order, and a missing definition throws at that point before the
        // constructor runs.
        return SeriesDetailViewModel(
            fetchUserUseCase = p1.get<GetUserUseCase>(),
            fetchSeriesByIdUseCase = p1.get<SeriesByIdUseCase>(),
            fetchUserSeriesUseCase = p1.get<FetchUserSeriesUseCase>(),
            fetchSessionByIdUseCase = p1.get<GetSessionByIdUseCase>(),
            addUserSeriesUseCase = p1.get<AddUserSeriesUseCase>(),
            removeUserSeriesUseCase = p1.get<RemoveUserSeriesUseCase>(),
            fetchUserSessionByIdUseCase = p1.get<GetUserSessionById>(),
            markUserSessionStartedUseCase = p1.get<MarkUserSessionStarted>(),
            logoutUseCase = p1.get<ClearAllDataUseCase>(),
            analyticsTracking = p1.get<AnalyticsTracker>()
        )
    }
}
