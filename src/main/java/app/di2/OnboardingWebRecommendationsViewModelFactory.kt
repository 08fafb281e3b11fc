package app.di2

import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import series.usecases.SeriesByIdUseCase
import series.usecases.SessionRecommendationsUseCase
import welterio.usecase.AddWelteRioUseCase
import welterio.usecase.FetchWelteRioUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Function2 singleton for OnboardingWebRecommendationsViewModel. It extends the shared onboarding
 * argument set with recommendations and series adding.
 */
object OnboardingWebRecommendationsViewModelFactory :
    Function2<Scope, DefinitionParameters, OnboardingWebRecommendationsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): OnboardingWebRecommendationsViewModel {
        // The two extra use cases come after the tracker. This is legal only because every
        // argument is named, so their position carries no meaning.
        return OnboardingWebRecommendationsViewModel(
            getUserUseCase = p1.get<GetUserUseCase>(),
            fetchWelteRioUseCase = p1.get<FetchWelteRioUseCase>(),
            seriesByIdUseCase = p1.get<SeriesByIdUseCase>(),
            sessionByIdUseCase = p1.get<GetSessionByIdUseCase>(),
            clearAllDataUseCase = p1.get<ClearAllDataUseCase>(),
            tracker = p1.get<AnalyticsTracker>(),
            sessionRecommendationsUseCase = p1.get<SessionRecommendationsUseCase>(),
            addWelteRioUseCase = p1.get<AddWelteRioUseCase>(),
        )
    }
}
