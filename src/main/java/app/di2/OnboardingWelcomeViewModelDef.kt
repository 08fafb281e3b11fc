/*
 * Builds OnboardingWelcomeViewModel from six dependencies resolved by type from the given Koin
 * scope. They come in the same order that OnboardingIntroViewModelDef and WelcomeViewModelDef use.
 */
package app.di2

import analytics.AnalyticsTracker
import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWelcomeViewModel
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Builds OnboardingWelcomeViewModel from the dependencies of BaseOnboardingViewModel. p is unused.
 */
internal object OnboardingWelcomeViewModelDef : (Scope, DefinitionParameters) -> OnboardingWelcomeViewModel {
    /**
     * Each scope.get names its type explicitly, so reordering these lines fails to compile unless
     * the swapped types fit each other's parameters. invoke builds a new view model every time it
     * runs.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): OnboardingWelcomeViewModel =
        OnboardingWelcomeViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<FetchUserSeriesUseCase>(),
            scope.get<SeriesByIdUseCase>(),
            scope.get<GetSessionByIdUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
