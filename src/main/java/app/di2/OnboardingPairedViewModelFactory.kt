/*
 * Creates an OnboardingPairedViewModel by resolving six dependencies from a Koin Scope. These are
 * user, user series, series by id, session by id, clear-all-data and analytics, and each invoke
 * returns a new instance.
 */
package app.di2

import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object OnboardingPairedViewModelFactory :
    Function2<Scope, DefinitionParameters, OnboardingPairedViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): OnboardingPairedViewModel {
        // The arguments are resolved in the listed order. If any type lacks a scope definition,
        // the lookup throws there and construction never starts.
        return OnboardingPairedViewModel(
            fetchUserUseCase = p1.get<GetUserUseCase>(),
            fetchUserSeriesUseCase = p1.get<FetchUserSeriesUseCase>(),
            fetchSeriesByIdUseCase = p1.get<SeriesByIdUseCase>(),
            fetchSessionByIdUseCase = p1.get<GetSessionByIdUseCase>(),
            logoutUseCase = p1.get<ClearAllDataUseCase>(),
            analyticsTracking = p1.get<AnalyticsTracker>(),
        )
    }
}
