/*
 * Defines how Koin assembles the onboarding web view model from six dependencies resolved out of
 * the scope it is requested from.
 */
package app.di2

import app.session.usecase.GetSessionByIdUseCase
import series.usecases.SeriesByIdUseCase
import app.user.usecase2.GetUserUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import welterio.usecase.FetchUserSeriesUseCase

/**
 * Because its type is (Scope, DefinitionParameters) -> OnboardingWebViewModel, this value fits
 * wherever Koin expects a definition with a Scope receiver. Any parameters passed at lookup are
 * unused.
 */
val OnboardingWebViewModelDefinition: (scope: Scope, params: DefinitionParameters) -> OnboardingWebViewModel = { scope, _ ->
    OnboardingWebViewModel(
        fetchUserUseCase = scope.get<GetUserUseCase>(),
        fetchUserSeriesUseCase = scope.get<FetchUserSeriesUseCase>(),
        fetchSeriesByIdUseCase = scope.get<SeriesByIdUseCase>(),
        fetchSessionByIdUseCase = scope.get<GetSessionByIdUseCase>(),
        logoutUseCase = scope.get<ClearAllDataUseCase>(),
        analyticsTracking = scope.get<AnalyticsTracker>()
    )
}
