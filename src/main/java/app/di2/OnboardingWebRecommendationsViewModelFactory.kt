/*
 * Builds an OnboardingWebRecommendationsViewModel from eight scope lookups. It takes the six
 * shared onboarding dependencies, a recommendations lookup and an add-user-series action, all
 * resolved by type from a Koin Scope at every invoke.
 */
package app.di2

import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import series.usecases.SeriesByIdUseCase
import series.usecases.SessionRecommendationsUseCase
import welterio.usecase.AddUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object OnboardingWebRecommendationsViewModelFactory :
    Function2<Scope, DefinitionParameters, OnboardingWebRecommendationsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): OnboardingWebRecommendationsViewModel {
        // The last two arguments come after the shared six, but named arguments make their
        // position irrelevant to the constructor. fetchSeriesRecommendationsUseCase receives a
        // SessionRecommendationsUseCase, because only the requested type decides the binding.
        return OnboardingWebRecommendationsViewModel(
            fetchUserUseCase = p1.get<GetUserUseCase>(),
            fetchUserSeriesUseCase = p1.get<FetchUserSeriesUseCase>(),
            fetchSeriesByIdUseCase = p1.get<SeriesByIdUseCase>(),
            fetchSessionByIdUseCase = p1.get<GetSessionByIdUseCase>(),
            logoutUseCase = p1.get<ClearAllDataUseCase>(),
            analyticsTracking = p1.get<AnalyticsTracker>(),
            fetchSeriesRecommendationsUseCase = p1.get<SessionRecommendationsUseCase>(),
            addUserSeriesUseCase = p1.get<AddUserSeriesUseCase>(),
        )
    }
}
