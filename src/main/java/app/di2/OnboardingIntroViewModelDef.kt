/*
 * Builds OnboardingIntroViewModel by resolving each of its six constructor dependencies by type
 * from the Koin scope it is given.
 */
package app.di2

import analytics.AnalyticsTracker
import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Builds OnboardingIntroViewModel from the dependencies of BaseOnboardingViewModel. p is unused.
 */
internal object OnboardingIntroViewModelDef : (Scope, DefinitionParameters) -> OnboardingIntroViewModel {
    /**
     * Arguments follow constructor order, and p is never read, so values passed at injection are
     * ignored. A missing definition makes scope.get throw before any view model is built.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): OnboardingIntroViewModel =
        OnboardingIntroViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<FetchUserSeriesUseCase>(),
            scope.get<SeriesByIdUseCase>(),
            scope.get<GetSessionByIdUseCase>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
