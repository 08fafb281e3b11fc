/*
 * Creates an OnboardingWebWelcomeViewModel by resolving the six shared onboarding dependencies by
 * type from a Koin Scope. Each call yields a new view model.
 */
package app.di2

import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWelcomeViewModel
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object OnboardingWebWelcomeViewModelFactory :
    Function2<Scope, DefinitionParameters, OnboardingWebWelcomeViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): OnboardingWebWelcomeViewModel {
        // Lookups run from top to bottom. If one of the six types has no definition in the scope,
        // get throws and the remaining lookups are skipped.
        return OnboardingWebWelcomeViewModel(
            fetchUserUseCase = p1.get<GetUserUseCase>(),
            fetchUserSeriesUseCase = p1.get<FetchUserSeriesUseCase>(),
            fetchSeriesByIdUseCase = p1.get<SeriesByIdUseCase>(),
            fetchSessionByIdUseCase = p1.get<GetSessionByIdUseCase>(),
            logoutUseCase = p1.get<ClearAllDataUseCase>(),
            analyticsTracking = p1.get<AnalyticsTracker>(),
        )
    }
}
