/*
 * Gives Koin the recipe for the session intro view model, which takes the same six dependency
 * types as the onboarding web view model definition.
 */
package app.di2

import app.session.usecase.GetSessionByIdUseCase
import series.usecases.SeriesByIdUseCase
import app.user.usecase2.GetUserUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import welterio.usecase.FetchUserSeriesUseCase

/**
 * Lookup parameters are discarded. A missing binding for any of the six types makes Koin throw
 * when the view model is created, not when the module loads.
 */
val SessionIntroViewModelDefinition: (scope: Scope, params: DefinitionParameters) -> SessionIntroViewModel = { scope, _ ->
    SessionIntroViewModel(
        fetchUserUseCase = scope.get<GetUserUseCase>(),
        fetchUserSeriesUseCase = scope.get<FetchUserSeriesUseCase>(),
        fetchSeriesByIdUseCase = scope.get<SeriesByIdUseCase>(),
        fetchSessionByIdUseCase = scope.get<GetSessionByIdUseCase>(),
        logoutUseCase = scope.get<ClearAllDataUseCase>(),
        analyticsTracking = scope.get<AnalyticsTracker>()
    )
}
