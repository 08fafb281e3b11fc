/*
 * Builds WelcomeViewModel from six dependencies resolved by type from the given Koin scope, in the
 * order the other onboarding definitions use.
 */
package app.di2

import analytics.AnalyticsTracker
import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import com.cyletix.lasting.v2.scenes.onboarding.vm.WelcomeViewModel
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Builds WelcomeViewModel from the dependencies of BaseOnboardingViewModel. p is unused.
 */
internal object WelcomeViewModelDef : (Scope, DefinitionParameters) -> WelcomeViewModel {
    /**
     * FetchUserSeriesUseCase, SeriesByIdUseCase and GetSessionByIdUseCase sit between the user
     * lookup and the trailing pair. A missing definition throws from scope.get, and p is ignored.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): WelcomeViewModel =
        WelcomeViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<FetchUserSeriesUseCase>(),
            scope.get<SeriesByIdUseCase>(),
            scope.get<GetSessionByIdUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
